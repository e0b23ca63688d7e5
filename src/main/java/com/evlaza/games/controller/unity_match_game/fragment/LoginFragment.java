/*
 * Presents the full login page inside UnityMatchGameActivity, with guest login, a help link and
 * the same agreement line as the login dialog. Guest login delegates to the activity and passes
 * this fragment's pop, so the activity can remove the page. Back depends on login state: a
 * logged-in user returns to the previous page, otherwise the whole activity finishes. It binds the
 * shared UnityMatchGameViewModel type to its layout.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.games.app.App;
import com.evlaza.games.base.BaseViewModelFragment;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.FragmentLoginBinding;
import com.evlaza.games.utils.UrlRouter;
import com.tf.app.R;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/unity_match_game/login_fragment")
public class LoginFragment extends BaseViewModelFragment<UnityMatchGameViewModel, FragmentLoginBinding> {

    @Inject EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return com.tf.sandhero.R.layout.fragment_login;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        adaptViewByRegion();
        setUserAgreement();

        // Help sends a customer-service address with a direct_feedback query flag through
        // UrlRouter.
        listenOnClick(mDataBinding.help, v -> UrlRouter.navigate("sandsort://customer_service?direct_feedback=true"));

        listenOnClick(mDataBinding.guestLogin, v -> {
            guestLogin();
        });

        listenOnClick(mDataBinding.facebookLogin, v -> {
        });

        listenOnClick(mDataBinding.googleLogin, v -> {
        });
    }

    /**
     * 游客登陆
     */
    private void guestLogin() {
        // The instanceof check makes guest login do nothing when the fragment is hosted by any
        // other activity.
        if (mActivity instanceof UnityMatchGameActivity) {
            ((UnityMatchGameActivity) mActivity).handleGuestLogin(this::pop);
        }
    }

    /**
     * 根据地区不同改变视图
     */
    private void adaptViewByRegion() {
        // Sets one fixed Lottie asset; no region value is read here.
        mDataBinding.giftLottie.setAnimation("lottie/gift_box.json");
    }

    /**
     * 设置用户协议等
     */
    private void setUserAgreement() {
        Link tosLink = new Link(getString(R.string.terms_of_service));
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
        // As in the login dialog, terms open the web view route directly while privacy goes
        // through UrlRouter.
        privacyLink.n(view -> UrlRouter.navigate("sandsort://privacy_policy"));

        LinkBuilder builder = LinkBuilder.on(mDataBinding.userAgreement);
        builder.addLink(tosLink);
        builder.addLink(privacyLink);
        builder.build();
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The same fade pair serves enter, exit, pop-enter and pop-exit, so the page fades in both
        // directions.
        return new FragmentAnimator(com.tf.sandhero.R.anim.fade_in, com.tf.sandhero.R.anim.fade_out,
                com.tf.sandhero.R.anim.fade_in, com.tf.sandhero.R.anim.fade_out);
    }

    @Override
    public boolean onBackPressedSupport() {
        // A logged-out user cannot back out to a screen behind login; the activity closes instead.
        if (App.getInstance().isLoggedIn()) {
            pop();
        } else {
            mActivity.finish();
        }
        // Returning true marks the back press as handled, so the default pop does not also run.
        return true;
    }

}
