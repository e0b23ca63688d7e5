/*
 * Exercises the game activity's login flow and the dialogs it shows. The activity is built and set
 * up in a field initializer, so each test starts with an instance created before its body runs.
 * show() gets a DialogFragment from an ARouter route with a "max_progress" argument, shows it on
 * the game's fragment manager under its path as the tag, and idles so the dialog's view exists.
 * Several tests write to or clear the "app_prefs" SharedPreferences file directly to set up or
 * undo the signed-in state and stored progress.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.testing.AppTestCase;
import com.evlaza.games.widget.view.RateView;
import com.tf.sandhero.R;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class GameScreenTest extends AppTestCase {
    /**
     * JUnit creates a new instance of the test class for each test method, so every test gets its
     * own controller, kept so a test can pause the activity.
     */
    private final ActivityController<UnityMatchGameActivity> controller = Robolectric.buildActivity(UnityMatchGameActivity.class).setup();
    private final UnityMatchGameActivity game = controller.get();

    /** a dialog as the game shows it: got by its route and shown on the game screen */
    private <T extends DialogFragment> T show(String path, int maxProgress) throws InterruptedException {
        @SuppressWarnings("unchecked")
        T dialog = (T) ARouter.getInstance().build(path).withInt("max_progress", maxProgress).navigation();
        dialog.show(game.getSupportFragmentManager(), path);
        idle();
        return dialog;
    }

    private static void click(Fragment fragment, int id) throws InterruptedException {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    private LoginFragment login() {
        // While no user is signed in, the login fragment is expected as the first fragment.
        return (LoginFragment) game.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void guestLoginSignsInAndPopsTheLoginFragment() throws Exception {
        idle();
        LoginFragment login = login();
        assertSame(EventBus.getDefault(), login.mBus);
        LottieAnimationView gift = login.requireView().findViewById(R.id.gift_lottie);
        // The Lottie composition loads asynchronously, so idle() is repeated up to 100 times until
        // the composition is set instead of waiting once for a fixed time.
        for (int i = 0; i < 100 && gift.getComposition() == null; i++) idle();
        assertNotNull(gift.getComposition());
        assertFalse(app.isLoggedIn());

        click(login, R.id.guest_login);
        assertTrue(app.isLoggedIn());
        // A guest still gets a non-zero user id.
        assertNotEquals(0, app.getUserInfo().getId());
        // Signing in removes the login fragment, leaving the manager empty.
        assertTrue(game.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void backPopsWhenSignedInElseFinishes() throws Exception {
        idle();
        app.loginAsGuest();
        // When signed in, back pops the login fragment instead of closing the game.
        game.onBackPressed();
        idle();
        assertTrue(game.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(game.isFinishing());

        // Clearing "app_prefs" puts the next activity in the signed-out state, where back must
        // finish it.
        app.getSharedPreferences("app_prefs", 0).edit().clear().commit();
        UnityMatchGameActivity next = Robolectric.buildActivity(UnityMatchGameActivity.class).setup().get();
        idle();
        next.onBackPressed();
        assertTrue(next.isFinishing());
    }

    @Test
    public void loginDialogIsCancelableLogsItsImpressionAndLinksPrivacy() throws Exception {
        LoginDialog dialog = show("/unity_match_game/login_dialog", 0);
        assertTrue(dialog.isCancelable());
        // The impression is expected as the first log entry under the "MobclickAgent" tag.
        assertEquals("custom_dialog_impressions: login_dialog", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);

        TextView agreement = dialog.requireView().findViewById(R.id.user_agreement);
        Spanned text = (Spanned) agreement.getText();
        // The second clickable span is expected to open the privacy page.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(agreement);
        assertEquals("https://static.example/terms/app/privacy.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void luckyBagOpensOnARewardAndStaysOnAnError() throws Exception {
        // A one-element array lets the lambda count calls, since it cannot assign a captured local
        // int.
        int[] opened = {0};
        LuckyBagDialog bag = show("/main/lucky_bag_dialog", 0);
        bag.setOpenAction(() -> opened[0]++);
        // On a successful open, the action runs once and the bag dismisses itself.
        click(bag, R.id.open);
        assertEquals(1, opened[0]);
        assertFalse(bag.isAdded());

        bag = show("/main/lucky_bag_dialog", 0);
        // Once the activity is paused, an open attempt is expected to end with the ad_failed toast
        // while the bag stays shown; close still dismisses it.
        controller.pause();
        click(bag, R.id.open);
        assertEquals(app.getString(R.string.ad_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(bag.isAdded());
        click(bag, R.id.close);
        assertFalse(bag.isAdded());
    }

    @Test
    public void luckyBagRuleShowsWhatIsLeftOfTheMax() throws Exception {
        app.getSharedPreferences("app_prefs", 0).edit().putInt("lucky_bag_progress", 3).commit();
        LuckyBagRuleDialog rule = show("/main/lucky_bag_rule_dialog", 10);
        // Worked example: progress 3 under "lucky_bag_progress" with a max of 10 leaves 10 − 3 = 7
        // games in the title.
        assertEquals("7 more games to open the lucky bag", ((TextView) rule.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals("Finish 10 games to open a lucky bag full of rewards.", ((TextView) rule.requireView().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void rateUsClosesLateAndOpensTheStore() throws Exception {
        RateUsDialog rate = show("/dialog/rate_us", 0);
        assertSame(EventBus.getDefault(), rate.mBus);
        View close = rate.requireView().findViewById(R.id.close);
        RateView stars = rate.requireView().findViewById(R.id.rate_view);
        assertEquals(5, stars.getRating(), 0);
        // The close button must stay hidden at 2999 ms and show after one more millisecond, which
        // pins its delay to exactly 3000 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, close.getVisibility());

        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at x = 5, halfway down the view, make one tap near the left edge of
            // the stars.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, stars.getHeight() / 2f, 0));
        }
        idle();
        // After the tap, the flag read through PrefUtils must be true, the store must open and the
        // dialog must be gone.
        assertTrue(PrefUtils.getBoolean("has_show_rate_dialog", false));
        Intent store = shadowOf(app).getNextStartedActivity();
        // The store is opened by a market: URI carrying this app's package id.
        assertEquals("market://details?id=com.tf.sandhero", store.getDataString());
        assertFalse(rate.isAdded());
    }
}
