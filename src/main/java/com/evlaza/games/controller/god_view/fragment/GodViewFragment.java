/*
 * Builds a tester screen that shows build and device details and lets the user copy identifiers,
 * start an upgrade check and load each ad format on demand. bindViews wires every control once
 * when the view is created, but each handler reads its data from the App singleton or a helper at
 * tap time, so the values reflect the state at that moment. The banner, MREC and native tests
 * reuse containers from the layout and empty them before each load, so repeated taps replace the
 * ad rather than stack views.
 */
package com.evlaza.games.controller.god_view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.utils.system.SystemPropertyUtils;
import com.evlaza.common.utils.ui.ToastUtils;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.games.app.App;
import com.evlaza.games.app.config.AppConfig;
import com.evlaza.games.base.BaseViewModelFragment;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.games.databinding.FragmentGodViewBinding;
import com.evlaza.games.model.NativeAdInfo;
import com.evlaza.games.utils.ClipboardUtils;
import com.evlaza.games.utils.UmengUtils;
import com.evlaza.games.widget.ad.AdViews;
import com.evlaza.pangle.PangleAdManager;
import com.tencent.bugly.beta.Beta;
import com.tf.sandhero.R;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@Route(path = "/god_view/fragment")
public class GodViewFragment extends BaseViewModelFragment<GodViewViewModel, FragmentGodViewBinding> {

    /**
     * Field-injected bus that reaches the base class through getBus; it holds null until injection
     * has run.
     */
    @Inject EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_god_view;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Hands the view model to the layout's binding expressions so bound rows can read from it.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        // The navigation arrow finishes the whole host activity instead of popping only this
        // fragment.
        mDataBinding.toolbar.setNavigationOnClickListener(v -> mActivity.finish());

        listenOnClick(mDataBinding.versionInfo, v -> {

            // The dialog text is built on each tap, so the channel line is read fresh every time
            // it opens.
            LifecycleDialog.Builder d = new LifecycleDialog.Builder(mActivity);
            d.content(getVersionInfo());
            d.positiveText(R.string.text_i_known);
            d.show();

        });

        listenOnClick(mDataBinding.uid, v -> {
            // Copies the id from App.getUid(), a separate source from the user-info id that the
            // next row copies.
            String userId = String.valueOf(App.getInstance().getUid());
            ClipboardUtils.copyToClipboard(mActivity, userId);
            ToastUtils.showTextRes(com.tf.app.R.string.copied);
        });

        listenOnClick(mDataBinding.userId, v -> {
            // getId is called directly on the result of getUserInfo(), so this tap needs App to
            // already hold user info.
            String userId = String.valueOf(App.getInstance().getUserInfo().getId());
            ClipboardUtils.copyToClipboard(mActivity, userId);
            ToastUtils.showTextRes(com.tf.app.R.string.copied);
        });

        listenOnClick(mDataBinding.upgrade, v -> {
            Beta.checkUpgrade();
        });

        // The Umeng row keeps its layout visibility unless the flag is on; only then is it shown
        // and given a click handler.
        if (AppConfig.umengEnabled) {
            mDataBinding.umengDevice.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.umengDevice, v -> {
                String umengDeviceId = UmengUtils.getDeviceInfo(mActivity);
                ClipboardUtils.copyToClipboard(mActivity, umengDeviceId);
                ToastUtils.showTextRes(com.tf.app.R.string.copied);
            });
        }

        // Reads the 64-bit ABI list property once at bind time; the displayed text does not update
        // afterwards.
        mDataBinding.cpu.setContentText(SystemPropertyUtils.get("ro.product.cpu.abilist64"));

        listenOnClick(mDataBinding.bannerTest, v -> {
            // Clearing the container first leaves at most one test banner in it, however often the
            // button is pressed.
            mDataBinding.adContainer.removeAllViews();
            AdViews.showBanner((AppCompatActivity) mActivity, mDataBinding.adContainer, "god test");
        });

        listenOnClick(mDataBinding.mrecTest, v -> {
            mDataBinding.mrecContainer.removeAllViews();
            // The MREC and native tests share screen space, and each hides the other. INVISIBLE
            // keeps the hidden view's size, so the area does not shift between tests.
            mDataBinding.nativeContainer.setVisibility(View.INVISIBLE);
            mDataBinding.mrecContainer.setVisibility(View.VISIBLE);
            AdViews.showMrec((AppCompatActivity) mActivity, mDataBinding.mrecContainer, "god test");
        });

        listenOnClick(mDataBinding.nativeTest, v -> {
            mDataBinding.nativeContainer.removeAllViews();
            mDataBinding.nativeContainer.setVisibility(View.VISIBLE);
            mDataBinding.mrecContainer.setVisibility(View.INVISIBLE);

            AdViews.showNative(mDataBinding.nativeContainer, NativeAdInfo.create("test", 1));
        });

        listenOnClick(mDataBinding.rewardedVideoTest, v -> {
            PangleAdManager.showRewardedVideo(new RewardedVideoTestListener(this));
        });

        listenOnClick(mDataBinding.interstitialTest, v -> {
            PangleAdManager.showInterstitial(new InterstitialTestListener(this));
        });

        listenOnClick(mDataBinding.dokit, v -> {
            com.didichuxing.doraemonkit.a_2.c();
        });

    }

    @Override
    protected void unbindViews() {

    }

    /**
     * Returns one "Key/value" line per property, joined by newlines with none after the last. Only
     * the channel is read at run time; the rest is fixed text. For example, a channel of "gp"
     * yields the line "Channel/gp".
     */
    private String getVersionInfo() {
        return new StringBuilder()
                .append("ProductFlavors").append("/").append("production").append("\n")
                .append("BuildTypes").append("/").append("release").append("\n")
                .append("VersionName").append("/").append("1.6.6").append("\n")
                .append("VersionCode").append("/").append(204).append("\n")
                .append("Channel").append("/").append(App.getInstance().getChannel()).append("\n")
                .append("PublishCode").append("/").append("2021:05:11[15:50:40]")
                .toString();
    }

    private void shareAppLog(File file) {
        if (file.exists()) {
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mActivity, "com.tf.sandhero.fileprovider", file) : Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("*/*");
            // Grants the chosen receiver temporary access to the content Uri; without these flags
            // the target app could not open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // The launch is wrapped so that a failure to start the chooser is logged instead
                // of crashing the screen.
                mActivity.startActivity(Intent.createChooser(intent, "Share Log"));
            } catch (Exception e) {
                Timber.e(e, "share file error");
            }
        } else {
            ToastUtils.showText("log file not exists");
        }
    }
}
