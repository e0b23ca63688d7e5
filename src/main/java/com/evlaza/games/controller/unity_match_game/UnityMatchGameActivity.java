/*
 * Game screen: fills the content with the Unity player and, when no user is signed in, loads the
 * routed login fragment on top. It offers guest login, which saves new ids and then runs the given
 * action. It also shows rewarded videos, turning the ad callbacks into one result for the caller.
 */
package com.evlaza.games.controller.unity_match_game;

import android.os.Bundle;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.functions.Action;
import com.evlaza.games.app.App;
import com.evlaza.pangle.PangleAdManager;
import com.unity3d.player.UnityPlayer;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** The game screen: the Unity game, with the login fragment over it until a user is signed in. */
@Route(path = "/main/activity")
public class UnityMatchGameActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
        if (!App.getInstance().isLoggedIn()) {
            // Sign-in state is read once, at create; a signed-in user never sees the login
            // fragment.
            loadRootFragment(android.R.id.content, (SupportFragment) ARouter.getInstance().build("/unity_match_game/login_fragment").navigation());
        }
    }

    public void handleGuestLogin(Action done) {
        App.getInstance().loginAsGuest();
        // Runs after the ids are stored, so done already sees isLoggedIn() as true.
        done.call();
    }

    /** Shows a rewarded video; callback gets a result whose isError() tells whether it failed. */
    public void showRewardVideoAd(String scene, String position, Consumer<PangleAdManager.AdResult> callback) {
        PangleAdManager.showRewardedVideo(new PangleAdManager.RewardedVideoListener() {
            // Keeps the last verify value until close decides the result.
            private boolean mVerified;

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRewardVerify(boolean verified) {
                mVerified = verified;
            }

            @Override
            public void onAdClose() {
                // Closing after a verified reward gives code 0 with no message; closing without
                // one gives code -2 with not rewarded.
                callback.accept(mVerified ? new PangleAdManager.AdResult(0, null) : new PangleAdManager.AdResult(-2, "not rewarded"));
            }

            @Override
            public void onError(int code, String message) {
                callback.accept(new PangleAdManager.AdResult(code, message));
            }
        });
    }
}
