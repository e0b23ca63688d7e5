/*
 * Shows a consent dialog that closes only through its agree or disagree button and reports the
 * choice to a caller-supplied callback as 1 or 0. The caller registers that callback with
 * setAgreeAction. If none is set, the dialog still closes but nobody learns the choice. The
 * agreement text turns the terms and privacy strings into links that open their pages through the
 * web view route.
 */
package com.evlaza.games.controller.splash;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.common.utils.functions.Action1;
import com.evlaza.common.utils.ui.DisplayUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.games.databinding.DialogComplianceBinding;
import com.tf.app.R;

@Route(path = "/splash/compliance_dialog")
public class ComplianceDialog extends BaseDialogFragment<NoViewModel, DialogComplianceBinding> {

    /**
     * Receives 1 for agree and 0 for disagree. It is cleared in unbindViews so the dialog stops
     * referencing the caller once its views are gone.
     */
    private Action1<Integer> mAgreeAction;

    @Override
    protected int getLayoutRes() {
        return com.tf.sandhero.R.layout.dialog_compliance;
    }

    @Override
    protected void bindViews(View view) {
        setUserAgreement();

        listenOnClick(mDataBinding.btnAgree, v -> {
            if (mAgreeAction != null) {
                mAgreeAction.call(1);
            }

            // Dismisses whether or not a callback was set, after any callback has run.
            safeDismiss();
        });

        listenOnClick(mDataBinding.btnDisagree, v -> {
            if (mAgreeAction != null) {
                mAgreeAction.call(0);
            }

            safeDismiss();
        });
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // With both cancel paths off, the two buttons are the only way for the user to close the
        // dialog.
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    public void setAgreeAction(Action1<Integer> agreeAction) {
        mAgreeAction = agreeAction;
    }

    @Override
    protected void unbindViews() {
        mAgreeAction = null;
    }

    /**
     * 设置用户协议等
     */
    private void setUserAgreement() {
        // LinkBuilder marks text by matching it, so this string must appear in the agreement
        // view's text or no link is applied.
        Link tosLink = new Link(getString(R.string.terms_of_service));
        tosLink.p(Color.parseColor("#FF2D84ED"));
        tosLink.m(true);
        tosLink.q(true);
        tosLink.n(view ->
                ARouter.getInstance()
                        .build("/web_view/activity")
                        .greenChannel()
                        .withString("url", "https://static-app.example/terms/sandsort/tos.html")
                        .navigation()
        );

        Link privacyLink = new Link(getString(R.string.privacy_policy));
        privacyLink.p(Color.parseColor("#FF2D84ED"));
        privacyLink.m(true);
        privacyLink.q(true);
        privacyLink.n(view ->
                ARouter.getInstance()
                        .build("/web_view/activity")
                        .greenChannel()
                        .withString("url", "https://static-app.example/terms/sandsort/privacy.html")
                        .navigation()
        );

        // Both links are applied to the same TextView in a single build call.
        LinkBuilder builder = LinkBuilder.on(mDataBinding.userAgreement);
        builder.addLink(tosLink);
        builder.addLink(privacyLink);
        builder.build();
    }

    @Override
    protected int getWidth() {
        // Fixed 320dp width; the height wraps the content.
        return DisplayUtils.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
