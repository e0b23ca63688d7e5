/*
 * Wraps one rewarded video ad for a fixed slot, using the same empty-string placement fallback as
 * the banner agent, and exposes load, readiness, status and show. Play start, play end, click and
 * close are reported through SNCC.clickAd. Closing immediately starts loading the next ad, so the
 * slot refills after each view. Load and play failures are only logged and send nothing to Unity;
 * only the reward callback notifies the game.
 */
package com.tf.agent.topon;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.sntech.cc.SNCC;
import com.sntech.event.SNEvent;
import com.sntech.x2.SNMediation;
import com.tf.utils.LogUtil;
import com.unity3d.player.UnityPlayer;

public class RewardAdAgent {
    private final static String TAG = RewardAdAgent.class.getSimpleName();

    private final ATRewardVideoAd mRewardVideoAd;
    /**
     * This field is final, so showAd always presents on the activity given at construction, and
     * there is no reset method as in the interstitial agent.
     */
    private final Activity mActivity;

    public RewardAdAgent(Activity activity) {
        mActivity = activity;
        String placementId = SNMediation.getRewardVideoPlacementId(100017);
        // "".equals tolerates null, so only an empty string switches to the default id.
        if ("".equals(placementId)){
            placementId = "b60ddc06926b7a";
            LogUtil.d(TAG + "------X1 No return assign Default placementId:" + placementId);
        }
        LogUtil.d(TAG + "------placementId: " + placementId);
        mRewardVideoAd = new ATRewardVideoAd(activity, placementId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                LogUtil.d(TAG + "------onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                LogUtil.d(TAG + "------onRewardedVideoAdFailed error:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                LogUtil.d(TAG + "------onRewardedVideoAdPlayStart");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.REWARD_VIDEO, SNEvent.AdEvent.SHOW);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogUtil.d(TAG + "------onRewardedVideoAdPlayEnd");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.REWARD_VIDEO, SNEvent.AdEvent.SHOW_COMPLETE);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                LogUtil.d(TAG + "------onRewardedVideoAdPlayFailed error:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                LogUtil.d(TAG + "------onRewardedVideoAdClosed");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.REWARD_VIDEO, SNEvent.AdEvent.AD_CLOSE);
                // Loading restarts on every close whether or not onReward fired, so a video closed
                // early still refills the slot.
                loadAd();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                LogUtil.d(TAG + "------onRewardedVideoAdPlayClicked:");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.REWARD_VIDEO, SNEvent.AdEvent.CLICK);
            }

            // This is the only path that messages Unity: it calls method NativeShowRewardVideoAd
            // on the object EvlaZaSystem, with a fixed channel and isSuccess 1.
            @Override
            public void onReward(ATAdInfo entity) {
                LogUtil.d(TAG +"------onReward");
                String resultStr = "<-----------------------激励广告获取奖励------------------------->";
                // A fixed marker string is logged through android.util.Log as both the tag and the
                // message, outside LogUtil.
                Log.d(resultStr, resultStr);
                // The payload is a fixed JSON literal that carries nothing from entity, so every
                // reward sends the identical message.
                UnityPlayer.UnitySendMessage("EvlaZaSystem", "NativeShowRewardVideoAd", "{\"channel\": \"reward_window_unlock_theme\",\"isSuccess\": 1}");
            }
        });
    }

    public boolean isReady() {
        return mRewardVideoAd.isAdReady();
    }

    /**
     * Unlike the interstitial load, no local extras are set. The first call must come from
     * outside, because only onRewardedVideoAdClosed reloads internally.
     */
    public void loadAd() {
        mRewardVideoAd.load();
    }

    /**
     * No readiness check is made here; isReady or checkAdStatus let the caller decide first.
     */
    public void showAd() {
        mRewardVideoAd.show(mActivity);
    }

    public ATAdStatusInfo checkAdStatus(){
        return mRewardVideoAd.checkAdStatus();
    }
}
