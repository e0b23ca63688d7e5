/*
 * Turns each interstitial ad callback into a short toast prefixed with interstitial, so the debug
 * screen shows what the ad did.
 */
package com.evlaza.games.controller.god_view.fragment;

import com.evlaza.common.utils.ui.ToastUtils;
import com.evlaza.pangle.PangleAdManager;

/** Reports each interstitial callback on the debug screen. */
class InterstitialTestListener implements PangleAdManager.InterstitialListener {
    private final GodViewFragment mFragment;

    InterstitialTestListener(GodViewFragment fragment) {
        mFragment = fragment;
    }

    private void report(String text) {
        // Toasts are skipped once the fragment is no longer added.
        if (mFragment.isAdded()) ToastUtils.showText("interstitial: " + text);
    }

    @Override
    public void onAdShow() {
        report("show");
    }

    @Override
    public void onAdClose() {
        report("close");
    }

    @Override
    public void onError(int code, String message) {
        report("error " + code + " " + message);
    }
}
