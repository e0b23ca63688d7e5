/*
 * Offers a lucky bag that is opened by watching a rewarded video. The open button asks
 * UnityMatchGameActivity to show the ad. Only a successful result runs the caller's open action
 * and closes the dialog. An error goes to the shared ad error consumer and leaves the dialog up,
 * so the user can try again or close it. Outside taps and back are ignored, so the close and open
 * buttons are the only exits.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.utils.functions.Action;
import com.evlaza.common.utils.ui.DisplayUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.databinding.DialogLuckyBagBinding;
import com.evlaza.games.widget.ad.AdLifecycleObserver;
import com.evlaza.games.widget.statistics.StatisticUtils;
import com.tf.sandhero.R;

@Route(path = "/main/lucky_bag_dialog")
public class LuckyBagDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagBinding> {

    /**
     * Set by the caller through setOpenAction and cleared in unbindViews; runs only after a
     * successful rewarded video.
     */
    private Action mOpenAction;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_lucky_bag;
    }

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());

        listenOnClick(mDataBinding.open, v -> {
            showAd();
        });
    }

    @Override
    protected void firebaseStatisticImpression() {
        StatisticUtils.logEvent("custom_dialog_impressions", "lucky_bag");
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Uses the screen height in pixels rather than a layout constant, so the dialog covers the
        // full display height.
        return DisplayUtils.getScreenHeight();
    }

    private void showAd() {
        // Without this host activity the tap does nothing, and no click event is logged.
        if (getActivity() instanceof UnityMatchGameActivity) {
            // The click is logged before the ad is requested, so it counts taps whether or not a
            // video plays.
            StatisticUtils.logEvent("custom_dialog_video_button_click", "lucky_bag");
            ((UnityMatchGameActivity) getActivity())
                    .showRewardVideoAd("extra_game_chances", "lucky_bag_open", info -> {
                        // On error the dialog stays open and the open action does not run.
                        if (info.isError()) {
                            AdLifecycleObserver.errorConsumer().accept(info);
                        } else {
                            if (mOpenAction != null) {
                                mOpenAction.call();
                            }

                            // Dismisses after a successful ad even when no open action was set.
                            safeDismiss();
                        }
                    });
        }
    }

    public void setOpenAction(Action openAction) {
        mOpenAction = openAction;
    }

    @Override
    protected void unbindViews() {
        mOpenAction = null;
    }

}
