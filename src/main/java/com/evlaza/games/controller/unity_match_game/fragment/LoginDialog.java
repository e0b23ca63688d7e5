/*
 * Shows a cancellable login dialog with two sign-in buttons and an agreement line that links to
 * the terms and privacy pages. The two links take different routing paths: the terms link opens
 * the web view route directly, while the privacy link passes an app-scheme address to UrlRouter.
 * Each time the dialog is shown, an impression event is logged under the name login_dialog.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.utils.ui.DisplayUtils;
import com.evlaza.games.databinding.DialogLoginBinding;
import com.evlaza.games.utils.UrlRouter;
import com.evlaza.games.widget.statistics.StatisticUtils;
import com.tf.app.R;

@Route(path = "/unity_match_game/login_dialog")
public class LoginDialog extends BaseDialogFragment<NoViewModel, DialogLoginBinding> {

    @Override
    protected int getLayoutRes() {
        return com.tf.sandhero.R.layout.dialog_login;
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
    protected boolean isCanceledOnTouchOutside() {
        // Both outside taps and back close this dialog, so the user can leave it without picking a
        // sign-in option.
        return true;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    @Override
    protected void bindViews(View view) {
        setUserAgreement();

        listenOnClick(mDataBinding.dialogFacebookLogin, v -> {
        });

        listenOnClick(mDataBinding.dialogGoogleLogin, v -> {
        });
    }

    @Override
    protected void firebaseStatisticImpression() {
        // Uses the same event name as the other dialogs here; the second argument tells them
        // apart.
        StatisticUtils.logEvent("custom_dialog_impressions", "login_dialog");
    }

    /**
     * 设置用户协议等
     */
    private void setUserAgreement() {
        Link tosLink = new Link(getString(R.string.terms_of_service));
        // Link color here differs from the consent dialog's blue; the same color is used for both
        // links.
        tosLink.p(Color.parseColor("#36f8ff"));
        tosLink.q(false);
        tosLink.m(true);
        tosLink.n(view ->
                ARouter.getInstance()
                        .build("/web_view/activity")
                        .greenChannel()
                        .withString("url", "https://static-app.example/terms/sandsort/tos.html")
                        .navigation()
        );

        Link privacyLink = new Link(getString(R.string.privacy_policy));
        privacyLink.p(Color.parseColor("#36f8ff"));
        privacyLink.q(false);
        privacyLink.m(true);
        // Dispatches an app-scheme address through UrlRouter rather than building the web view
        // route itself.
        privacyLink.n(view -> UrlRouter.navigate("sandsort://privacy_policy"));

        LinkBuilder builder = LinkBuilder.on(mDataBinding.userAgreement);
        builder.addLink(tosLink);
        builder.addLink(privacyLink);
        builder.build();
    }

    @Override
    protected void unbindViews() {

    }

}
