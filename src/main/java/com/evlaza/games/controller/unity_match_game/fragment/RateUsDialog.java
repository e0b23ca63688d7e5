/*
 * Asks the user to rate the app. The rating view starts at five stars, the close button is made
 * visible after a delay, and tapping the rating opens this app's store page. Opening the store
 * records in preferences that the dialog has been shown, then closes the dialog even if the store
 * could not be launched. Outside taps and back are ignored, so close and the rating view are the
 * only exits.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.DialogRateUsBinding;
import com.evlaza.games.widget.statistics.StatisticUtils;
import com.tf.sandhero.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dialog/rate_us")
public class RateUsDialog extends BaseDialogFragment<UnityMatchGameViewModel, DialogRateUsBinding> {

    @Inject EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_rate_us;
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        // Supplies the app-wide factory used to build this dialog's UnityMatchGameViewModel.
        return App.getInstance().getViewModelFactory();
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected void bindViews(View view) {
        // Close is made visible only after 3000 ms; until then the layout decides whether it
        // shows.
        mDataBinding.close.postDelayed(() -> {
            mDataBinding.close.setVisibility(View.VISIBLE);
        }, 3000);

        mDataBinding.rateView.setUserRating(5);

        listenOnClick(mDataBinding.close, v -> safeDismiss());

        listenOnClick(mDataBinding.rateView, v -> {
            goMarket();
        });
    }

    @Override
    protected void firebaseStatisticImpression() {
        StatisticUtils.logEvent("custom_dialog_impressions", "rate_us_dialog");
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
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void unbindViews() {
        // Releases the rating view's resources when the views are torn down.
        mDataBinding.rateView.release();
    }

    private void goMarket() {
        // The flag is saved before the launch attempt, so it is recorded even if no store app
        // handles the Uri.
        PrefUtils.putBoolean("has_show_rate_dialog", true);
        try {
            // A market: Uri built from this app's package name points at its own store listing.
            Uri uri = Uri.parse("market://details?id=" + App.getInstance().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myAppLinkToMarket);
        } catch (Exception | NoClassDefFoundError ex) {
            ex.printStackTrace();
        }

        safeDismiss();
    }
}
