package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

/** Stand-in for TopOn's rewarded video: a load makes an ad ready; a show plays it, rewards and closes. */
public class ATRewardVideoAd extends ATBaseAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    /**
     * Every callback fires before show returns, unlike TopOn, whose callbacks follow the video's
     * real playback later.
     */
    public void show(Activity activity) {
        ATAdInfo info = info();
        if (!ready || activity == null) {
            listener.onRewardedVideoAdPlayFailed(new AdError("4001", "no ad ready"), info);
            return;
        }
        ready = false;
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
