/*
 * Turns each rewarded video callback into a short toast prefixed with rewarded video. The reward
 * callback shows whether the reward was verified, as in reward true.
 */
package com.evlaza.games.controller.god_view.fragment;

import com.evlaza.common.utils.ui.ToastUtils;
import com.evlaza.pangle.PangleAdManager;

/** Reports each rewarded video callback on the debug screen. */
class RewardedVideoTestListener implements PangleAdManager.RewardedVideoListener {
    private final GodViewFragment mFragment;

    RewardedVideoTestListener(GodViewFragment fragment) {
        mFragment = fragment;
    }

    private void report(String text) {
        // Callbacks that arrive after the fragment is detached show nothing.
        if (mFragment.isAdded()) ToastUtils.showText("rewarded video: " + text);
    }

    @Override
    public void onAdShow() {
        report("show");
    }

    @Override
    public void onRewardVerify(boolean verified) {
        report("reward " + verified);
    }

    @Override
    public void onAdClose() {
        report("close");
    }

    @Override
    public void onError(int code, String message) {
        // The toast carries the ad's error code and message as given.
        report("error " + code + " " + message);
    }
}
