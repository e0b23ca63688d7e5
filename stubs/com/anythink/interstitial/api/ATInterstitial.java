package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

/** Stand-in for TopOn's interstitial: a load makes an ad ready; a show plays it through to its close. */
public class ATInterstitial extends ATBaseAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        listener.onInterstitialAdLoaded();
    }

    /**
     * All four callbacks fire before show returns, unlike TopOn, where they follow the ad's actual
     * display later.
     */
    public void show(Activity activity) {
        if (!ready || activity == null) {
            listener.onInterstitialAdVideoError(new AdError("4001", "no ad ready"));
            return;
        }
        ready = false;
        ATAdInfo info = info();
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
