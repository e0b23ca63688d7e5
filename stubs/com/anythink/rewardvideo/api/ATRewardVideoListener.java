package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/** Stand-in for TopOn's rewarded video callbacks. */
public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdFailed(AdError errorCode);
    void onRewardedVideoAdPlayStart(ATAdInfo entity);
    void onRewardedVideoAdPlayEnd(ATAdInfo entity);
    void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity);
    void onRewardedVideoAdClosed(ATAdInfo entity);
    void onRewardedVideoAdPlayClicked(ATAdInfo entity);
    void onReward(ATAdInfo entity);
}
