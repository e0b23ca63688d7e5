/*
 * Checks that AdManager, given a running activity, keeps its reward and interstitial agents
 * loaded. It also checks that a banner loaded from a non-main thread appears once the main looper
 * runs, and that each shown ad is reported as an SNCC event, with the reward result sent to Unity.
 * A second case checks that a show with nothing loaded leaves Unity's message list as it was.
 */
package com.tf.Managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.evlaza.games.testing.AppTestCase;
import com.sntech.cc.SNCC;
import com.tf.agent.topon.RewardAdAgent;
import com.tf.sandhero.R;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdManagerTest extends AppTestCase {
    @Test
    public void unityDrivesTheTopOnAgents() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.Instance();
        ads.init(activity);
        assertTrue(ads.RewardAdAgent.isReady());
        assertTrue(ads.InterstitialAdAgent.checkAdStatus().isReady());

        ads.setBannerAdAgent(activity);
        // Drains the main looper so that nothing queued during setup adds events after the clear
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        SNCC.EVENTS.clear();
        // The banner stub posts its load to the main looper, so calling loadAd on another thread
        // shows nothing until the looper is drained again.
        Thread unity = new Thread(ads.BannerAdAgent::loadAd);
        unity.start();
        unity.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("TopOn,b60ddc07660c53,BANNER,SHOW"), SNCC.EVENTS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content view is taken as the one holding the banner container.
        FrameLayout container = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tf_banner_container);
        ATBannerView banner = (ATBannerView) container.getChildAt(0);
        // The banner's height is a quarter of the screen width, rounded down by integer division:
        // 1080 px wide gives 270.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 4, banner.getLayoutParams().height);

        SNCC.EVENTS.clear();
        // The stubbed ads play synchronously, so every event below is recorded by the time both
        // calls return.
        ads.RewardAdAgent.showAd();
        ads.InterstitialAdAgent.showAd();
        assertEquals(Arrays.asList(
                "TopOn,b60ddc06926b7a,REWARD_VIDEO,SHOW", "TopOn,b60ddc06926b7a,REWARD_VIDEO,SHOW_COMPLETE",
                "TopOn,b60ddc06926b7a,REWARD_VIDEO,AD_CLOSE",
                "TopOn,b60ddc0865b8af,INTERSTITIAL,SHOW", "TopOn,b60ddc0865b8af,INTERSTITIAL,SHOW_COMPLETE",
                "TopOn,b60ddc0865b8af,INTERSTITIAL,AD_CLOSE"), SNCC.EVENTS);
        assertEquals("EvlaZaSystem.NativeShowRewardVideoAd({\"channel\": \"reward_window_unlock_theme\",\"isSuccess\": 1})",
                UnityPlayer.MESSAGES.get(UnityPlayer.MESSAGES.size() - 1));
        // each close loads the next ad
        assertTrue(ads.RewardAdAgent.isReady());
        assertTrue(ads.InterstitialAdAgent.isReady());
    }

    @Test
    public void aShowWithNoAdLoadedSendsNothingToUnity() {
        RewardAdAgent agent = new RewardAdAgent(Robolectric.buildActivity(Activity.class).setup().get());
        // MESSAGES is static and may hold earlier messages, so the check compares counts rather
        // than expecting an empty list.
        int sent = UnityPlayer.MESSAGES.size();
        agent.showAd();
        assertEquals(sent, UnityPlayer.MESSAGES.size());
        assertFalse(agent.checkAdStatus().isReady());
    }
}
