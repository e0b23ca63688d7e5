package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the part TopOn's full-screen ads share: a placement, its local extras and one ad
 * that a load makes ready (this machine has no ad network; the ad is TopOn's own placeholder).
 */
public abstract class ATBaseAd {
    protected final Context context;
    protected final String placementId;
    protected Map<String, Object> localExtra;
    protected boolean ready;

    protected ATBaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, ready);
    }

    protected ATAdInfo info() {
        return new ATAdInfo("TopOn", placementId);
    }
}
