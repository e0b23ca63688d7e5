/*
 * Drives the debug screen reached through the "/god_view/activity" route and checks that each of
 * its rows does its job. open() navigates through ARouter, builds the activity from the intent
 * that navigation started, and keeps the first fragment's root view in fields so that click() and
 * children() can look views up by id. Every click is followed by idle(), so toasts, dialogs and
 * posted work settle before the asserts run. The second test flips the static
 * AppConfig.umengEnabled flag and restores it in a finally block, because a static value outlives
 * the test.
 */
package com.evlaza.games.controller.god_view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.system.SystemPropertyUtils;
import com.evlaza.games.app.config.AppConfig;
import com.evlaza.games.controller.god_view.GodViewActivity;
import com.evlaza.games.testing.AppTestCase;
import com.tf.sandhero.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class GodViewTest extends AppTestCase {
    /**
     * open() sets host and screen and the helpers read them, so open() must run before click(),
     * children() or the toolbar loop.
     */
    private GodViewActivity host;
    private View screen;

    /** the screen as a deep link opens it */
    private GodViewFragment open() throws InterruptedException {
        ARouter.getInstance().build("/god_view/activity").navigation();
        // Under Robolectric, navigation() only records a started intent, so building the activity
        // from getNextStartedActivity() keeps the extras the route put on it.
        host = Robolectric.buildActivity(GodViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        // Expects the GodViewFragment to be the first attached fragment; if none is attached yet,
        // get(0) throws.
        GodViewFragment fragment = (GodViewFragment) host.getSupportFragmentManager().getFragments().get(0);
        screen = fragment.requireView();
        return fragment;
    }

    private View click(int id) throws InterruptedException {
        View view = screen.findViewById(id);
        view.performClick();
        idle();
        return view;
    }

    private String clipboard() {
        // Throws a NullPointerException when nothing has been copied yet, so call it only after a
        // click that copies.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private int children(int id) {
        return ((ViewGroup) screen.findViewById(id)).getChildCount();
    }

    @Test
    public void everyRowDoesItsJob() throws Exception {
        app.loginAsGuest();
        // The fragment's bus must be the default EventBus, the same instance AppTestCase touches
        // after each test.
        assertSame(EventBus.getDefault(), open().mBus);

        click(R.id.uid);
        assertEquals(String.valueOf(app.getUid()), clipboard());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        click(R.id.user_id);
        assertEquals(String.valueOf(app.getUserInfo().getId()), clipboard());
        click(R.id.version_info);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("VersionName/1.6.6\nVersionCode/204\nChannel/official"));
        assertEquals("CPU ABI: " + SystemPropertyUtils.get("ro.product.cpu.abilist64"), ((TextView) screen.findViewById(R.id.cpu)).getText().toString());
        click(R.id.upgrade);
        assertEquals("no upgrade", ShadowLog.getLogsForTag("Beta").get(0).msg);

        click(R.id.banner_test);
        // The button is pressed twice, yet one child is expected, so a repeat press must not stack
        // a second banner.
        click(R.id.banner_test);
        assertEquals(1, children(R.id.ad_container));
        click(R.id.native_test);
        click(R.id.mrec_test);
        assertEquals(1, children(R.id.mrec_container));
        assertEquals(1, children(R.id.native_container));
        // Pressing mrec after native leaves the native view in its container but INVISIBLE while
        // the mrec container turns VISIBLE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.native_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mrec_container).getVisibility());

        click(R.id.rewarded_video_test);
        assertEquals("rewarded video: close", ShadowToast.getTextOfLatestToast());
        click(R.id.interstitial_test);
        assertEquals("interstitial: close", ShadowToast.getTextOfLatestToast());
        click(R.id.dokit);
        assertEquals("show tool panel", ShadowLog.getLogsForTag("DoKit").get(0).msg);

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The navigation button has no id here, so it is found as the toolbar's ImageButton child,
        // and clicking it must finish the host.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(host.isFinishing());
    }

    @Test
    public void umengRowFollowsItsFlag() throws Exception {
        open();
        // With the flag false, as the finally block leaves it, the row is GONE; performClick still
        // runs on it, so only visibility is checked.
        assertEquals(View.GONE, click(R.id.umeng_device).getVisibility());
        AppConfig.umengEnabled = true;
        // ANDROID_ID is set before the second open() so that the shown row copies this exact
        // value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        try {
            // A fresh open() builds a new screen that sees the changed flag; host and screen now
            // refer to the new activity.
            open();
            assertEquals(View.VISIBLE, click(R.id.umeng_device).getVisibility());
            assertEquals("a1b2c3", clipboard());
        } finally {
            AppConfig.umengEnabled = false;
        }
    }
}
