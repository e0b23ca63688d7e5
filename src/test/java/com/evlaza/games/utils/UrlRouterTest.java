/*
 * Checks where UrlRouter.navigate sends each kind of link. go() navigates, then idles and polls
 * the started-activity queue up to 20 times, because links routed through ARouter interceptors
 * start their activity only after that work runs. Web links must reach WebViewActivity with a
 * "url" extra, most with PARAMS appended. App links must reach their screens, and the last two
 * links must start nothing.
 */
package com.evlaza.games.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlaza.games.controller.god_view.GodViewActivity;
import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.games.controller.web_view.WebViewActivity;
import com.evlaza.games.testing.AppTestCase;

import org.junit.Test;

public class UrlRouterTest extends AppTestCase {
    private static final String PARAMS = "uid=0&channel=official&package=com.tf.sandhero";

    /** follows the link and waits for the screen it starts, through ARouter's interceptors where it has any */
    private Intent go(String link) throws InterruptedException {
        UrlRouter.navigate(link);
        // Stays null if nothing starts within the polls, so the caller's asserts then fail with a
        // NullPointerException.
        Intent started = null;
        for (int i = 0; i < 20 && started == null; i++) {
            idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    private void assertWebPage(String link, String url) throws InterruptedException {
        Intent page = go(link);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
    }

    @Test
    public void webLinksOpenTheWebViewOnTheirPages() throws Exception {
        assertWebPage("sandsort://cashout", "https://page.sandsort.example/wallet/cashout.html?" + PARAMS);
        assertWebPage("sandsort://invite", "https://h5.sandsort.example/invite/home/invite?" + PARAMS);
        assertWebPage("sandsort://spin_treasure", "https://page.sandsort.example/wheel/last?" + PARAMS);
        // A route's own query parameter comes before PARAMS.
        assertWebPage("sandsort://bonus_cash", "https://page.sandsort.example/wallet/cashout.html?bonus_cash=1&" + PARAMS);
        assertWebPage("sandsort://joy_redeem", "https://h5.sandsort.example/gp/wheel?" + PARAMS);
        assertWebPage("sandsort://scratch_card", "https://page.sandsort.example/scratch?" + PARAMS);
        // The privacy page is expected without PARAMS.
        assertWebPage("sandsort://privacy_policy", "https://static.example/terms/app/privacy.html");
        assertWebPage("https://m.sandsort.example/a?b=1", "https://m.sandsort.example/a?b=1&" + PARAMS);

        Intent shop = go("sandsort://joy_shop");
        assertEquals("full_screen", shop.getStringExtra("screen_mode"));
        assertTrue(shop.getBooleanExtra("light_mode", false));
        // The target is percent-encoded in the "url" parameter; once decoded it gets PARAMS like
        // other pages, and refresh_enable becomes a boolean extra.
        Intent web = go("sandsort://web?url=https%3A%2F%2Fm.sandsort.example%2Fevent&green_channel=true&refresh_enable=true");
        assertEquals("https://m.sandsort.example/event?" + PARAMS, web.getStringExtra("url"));
        // With no screen mode in the link, the expected values are "dark_toolbar" and the
        // "#F5F7F8" status bar.
        assertEquals("dark_toolbar", web.getStringExtra("screen_mode"));
        assertEquals("#F5F7F8", web.getStringExtra("status_bar_color"));
        assertTrue(web.getBooleanExtra("refresh_enable", false));
        // redirect=true sends the decoded url, without PARAMS, to an ACTION_VIEW intent instead of
        // the web view.
        Intent browser = go("sandsort://web?redirect=true&url=https%3A%2F%2Fm.sandsort.example%2Fout");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://m.sandsort.example/out", browser.getDataString());
    }

    @Test
    public void appLinksReachTheirScreensAndUnknownOnesNothing() throws Exception {
        // Worked example: "tab=2#3" gives current_tab 2 from the query and child_tab 3 from the
        // part after '#'.
        Intent home = go("sandsort://home?tab=2#3");
        assertEquals(UnityMatchGameActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("current_tab", -1));
        assertEquals(3, home.getIntExtra("child_tab", -1));
        assertEquals(GodViewActivity.class.getName(), go("sandsort://app/god_view/activity").getComponent().getClassName());

        Intent share = go("sandsort://system_share?content=Play%20Sand%20Hero");
        // Share wraps an inner intent in a chooser; the decoded content "Play Sand Hero" becomes
        // that inner intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Play Sand Hero", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Both links are navigated before a single idle(), and the started-activity queue must
        // then be empty.
        UrlRouter.navigate("sandsort://lucky_slot");
        UrlRouter.navigate("sandsort://customer_service?direct_feedback=true");
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
