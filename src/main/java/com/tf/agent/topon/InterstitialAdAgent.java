/*
 * Wraps one interstitial ad for a fixed slot. The constructor resolves the placement id with a
 * fallback and wires a listener, loadAd requests an ad sized to 80% of the screen width, and
 * showAd displays it on the current activity. isReady and checkAdStatus expose the load state so
 * callers can decide when to call showAd. Closing an ad reports the close and immediately starts
 * the next load, so after the first loadAd the agent keeps itself refilled. Clicks, video start,
 * video end and close are reported through SNCC.clickAd, while the plain show callback and all
 * errors are only logged.
 */
package com.tf.agent.topon;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.sntech.cc.SNCC;
import com.sntech.event.SNEvent;
import com.sntech.x2.SNMediation;
import com.tf.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdAgent {
    private final static String TAG = InterstitialAdAgent.class.getSimpleName();

    private final ATInterstitial mInterstitialAd;
    /**
     * This field is not final because resetActivity replaces it, and both loadAd (for the screen
     * width) and showAd read its current value.
     */
    private Activity mActivity;

    public InterstitialAdAgent(Activity activity) {
        mActivity = activity;
        String placementId = SNMediation.getInterstitialPlacementId(100015);
        // Here equals is called on the result itself, so a null placement id throws
        // NullPointerException rather than passing through.
        if (placementId.equals("")){
            placementId = "b60ddc0865b8af";
            LogUtil.d(TAG + "------X1 No return assign Default placementId:" + placementId);
        }
        LogUtil.d(TAG + "------placementId: " + placementId);
        mInterstitialAd = new ATInterstitial(mActivity, placementId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.d(TAG + "------onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LogUtil.d(TAG + "------onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                LogUtil.d(TAG + "------onInterstitialAdClicked");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.INTERSTITIAL, SNEvent.AdEvent.CLICK);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                LogUtil.d(TAG + "------onInterstitialAdShow");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                LogUtil.d(TAG + "------onInterstitialAdClose");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.INTERSTITIAL, SNEvent.AdEvent.AD_CLOSE);
                // Reloading on close readies the next ad, using whatever mActivity holds at that
                // moment for sizing.
                loadAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                LogUtil.d(TAG + "------onInterstitialAdVideoStart");
                // SHOW is reported at video start rather than in onInterstitialAdShow, which only
                // logs.
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.INTERSTITIAL, SNEvent.AdEvent.SHOW);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                LogUtil.d(TAG + "------onInterstitialAdVideoEnd");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.INTERSTITIAL, SNEvent.AdEvent.SHOW_COMPLETE);
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError)
            {
                LogUtil.d(TAG + "------onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
            }
        });
    }

    public boolean isReady() {
        return mInterstitialAd.isAdReady();
    }

    public void loadAd() {
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The width is scaled to 80% and truncated. For example, 1080 pixels gives 864, and 1081
        // also gives 864 (864.8 truncated).
        screenWidth = (int) (screenWidth * 0.8);
        Map<String, Object> localInfo = new HashMap<String, Object>();
        // A new map replaces the local extras on each load, so key_width is the only entry sent.
        localInfo.put("key_width", screenWidth);
        mInterstitialAd.setLocalExtra(localInfo);
        mInterstitialAd.load();
    }

    public void showAd() {
        mInterstitialAd.show(mActivity);
    }

    /**
     * The ATInterstitial is not recreated here. Only the activity used for sizing and showing
     * changes.
     */
    public void resetActivity(Activity activity) {
        mActivity = activity;
    }

    public ATAdStatusInfo checkAdStatus(){
        return mInterstitialAd.checkAdStatus();
    }
}
