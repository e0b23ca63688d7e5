/*
 * Explains the lucky bag rule: the title shows how much progress is still needed and the body
 * shows the total. The total comes from mMaxProgress, and the current progress comes from the
 * saved "lucky_bag_progress" preference.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.common.utils.ui.DisplayUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.databinding.DialogLuckyBagRuleBinding;
import com.evlaza.games.widget.statistics.StatisticUtils;
import com.tf.app.R;

@Route(path = "/main/lucky_bag_rule_dialog")
public class LuckyBagRuleDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagRuleBinding> {

    /**
     * Marked for ARouter to fill from the "max_progress" argument; it keeps Java's default of 0 if
     * that argument is never injected.
     */
    @Autowired(name = "max_progress")
    int mMaxProgress;

    @Override
    protected int getLayoutRes() {
        return com.tf.sandhero.R.layout.dialog_lucky_bag_rule;
    }

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());

        // A missing preference reads as 0, so the title then shows the full total.
        int progress = PrefUtils.getInt("lucky_bag_progress", 0);
        // Remaining is max minus progress with no clamping. For example, a max of 5 with saved
        // progress 2 shows "3". Progress above the max would show a negative number.
        mDataBinding.title.setText(getString(R.string.lucky_bag_rule_title, String.valueOf(mMaxProgress - progress)));
        mDataBinding.content.setText(getString(R.string.lucky_bag_rule_content, String.valueOf(mMaxProgress)));
    }

    @Override
    protected void firebaseStatisticImpression() {
        StatisticUtils.logEvent("custom_dialog_impressions", "lucky_bag_rule_dialog");
    }

    @Override
    protected int getWidth() {
        return DisplayUtils.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void unbindViews() {

    }

}
