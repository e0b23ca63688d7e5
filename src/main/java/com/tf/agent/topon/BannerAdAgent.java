/*
 * Builds one banner ad view for a fixed slot, sizes it to the full screen width at a 4:1
 * width-to-height ratio, and overlays it on the main activity's content through an inflated
 * container layout. The constructor does all the setup: placement lookup with a fallback, sizing,
 * attaching and listener wiring. loadAd then only starts the request. Shown, closed, clicked and
 * auto-refreshed banners are reported through SNCC.clickAd with the ad's real platform and id,
 * while load and refresh failures are only logged.
 */
package com.tf.agent.topon;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.sntech.cc.SNCC;
import com.sntech.event.SNEvent;
import com.sntech.x2.SNMediation;
import com.tf.activitys.R;
import com.tf.utils.LogUtil;

public class BannerAdAgent {
    private final static String TAG = BannerAdAgent.class.getSimpleName();

    /**
     * mActivity creates the banner view and inflates the container. The second constructor
     * argument supplies the screen metrics and receives the container, so the two activities may
     * differ.
     */
    private Activity mActivity;
    private FrameLayout mBannerContainer;
    private ATBannerView mBannerView;

    public BannerAdAgent(Activity activity, Activity mainActivity) {
        mActivity = activity;
        mBannerView = new ATBannerView(mActivity);
        String placementId = SNMediation.getBannerPlacementId(100016);
        // An empty string from SNMediation selects the built-in default id. A null result fails
        // the "".equals check and reaches setPlacementId unchanged.
        if ("".equals(placementId)){
            placementId = "b60ddc07660c53";
            LogUtil.d(TAG + "------X1 No return assign Default placementId:" + placementId);
        }
        LogUtil.d(TAG + "------placementId: " + placementId);
        mBannerView.setPlacementId(placementId);

        float aspectRatio = 4.0f;
        DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // Height is the width divided by the ratio, truncated to an int. A 1080-pixel-wide screen
        // gives 270, and 1081 also gives 270 (270.25 truncated).
        int height = (int) (width / aspectRatio);
        LayoutParams layoutParams = new LayoutParams(width, height);
        mBannerView.setLayoutParams(layoutParams);
        // The layout is inflated with a null parent, so its root layout parameters are not
        // applied. The MATCH_PARENT params below are used when the container is added.
        mBannerContainer = (FrameLayout) mActivity.getLayoutInflater().inflate(R.layout.tf_banner, null);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // addContentView layers the container over what the activity already shows instead of
        // replacing it.
        mainActivity.addContentView(mBannerContainer, params);
        FrameLayout bannerContainer = mBannerContainer.findViewById(R.id.tf_banner_container);

        // The banner goes into the inner tf_banner_container view, not the inflated root, so its
        // position comes from that layout.
        bannerContainer.addView(mBannerView);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                LogUtil.d(TAG + "------onBannerLoaded");
            }

            @Override
            public void onBannerFailed(AdError adError)
            {
                LogUtil.d(TAG + "------onBannerFailed:\n" + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                LogUtil.d(TAG + "------onBannerClicked");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.BANNER, SNEvent.AdEvent.CLICK);
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                LogUtil.d(TAG + "------onBannerShow");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.BANNER, SNEvent.AdEvent.SHOW);
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                LogUtil.d(TAG + "------onBannerClose");
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.BANNER, SNEvent.AdEvent.AD_CLOSE);
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                LogUtil.d(TAG + "------onBannerAutoRefreshed");
                // Each auto-refresh is reported as a new SHOW, so one banner placement can produce
                // several show events.
                SNCC.clickAd(SNEvent.getTopOnRealAdPlatform(entity), SNEvent.getTopOnRealAdId(entity), SNEvent.AdType.BANNER, SNEvent.AdEvent.SHOW);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LogUtil.d(TAG + "------onBannerAutoRefreshFail:\n" + adError.getFullErrorInfo());
            }
        });
    }

    /**
     * Only starts the request. The view is already attached and the listener set, so results
     * arrive through the callbacks above.
     */
    public void loadAd() {
        mBannerView.loadAd();
    }
}
