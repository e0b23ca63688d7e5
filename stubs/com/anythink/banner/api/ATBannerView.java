package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for TopOn's banner view: a load fills it with a plain placeholder and shows it. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        listener.onBannerLoaded();
        listener.onBannerShow(new ATAdInfo("TopOn", placementId));
    }
}
