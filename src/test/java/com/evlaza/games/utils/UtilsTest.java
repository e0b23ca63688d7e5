/*
 * Tests small helpers: clipboard copy, day marks kept in preferences, opening the app's settings,
 * and reading remote config with defaults. The tests share state through preference keys and the
 * UMRemoteConfig values map, and the last test empties that map in finally so other tests see
 * defaults.
 */
package com.evlaza.games.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Settings;

import com.evlaza.common.utils.prefs.PrefUtils;
import com.evlaza.games.testing.AppTestCase;
import com.umeng.cconfig.UMRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UtilsTest extends AppTestCase {
    @Test
    public void clipboardCopiesAndSaysSo() {
        ClipboardUtils.copyToClipboard(app, "12345");
        assertEquals("12345", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void todayIsOnlyAfterAMarkOfTheSameWindow() {
        // A key that was never marked is not today.
        assertFalse(DayUtils.isToday("daily_gift"));
        DayUtils.markToday("daily_gift");
        assertTrue(DayUtils.isToday("daily_gift"));
        // A mark 24 × 3600 × 1000 ms back no longer counts as today.
        PrefUtils.putLong("daily_gift", System.currentTimeMillis() - 24 * 3600 * 1000);
        assertFalse(DayUtils.isToday("daily_gift"));
        // A mark one minute ahead also fails, so isToday must reject times later than now as well
        // as old ones.
        PrefUtils.putLong("daily_gift", System.currentTimeMillis() + 60 * 1000);
        assertFalse(DayUtils.isToday("daily_gift"));
    }

    @Test
    public void appSettingsFallBackToTheSettingsScreenInANewTask() {
        // Robolectric grants no runtime permission unless asked to, so the check must report
        // false.
        assertFalse(PermissionUtils.hasPermissions(app, Manifest.permission.READ_PHONE_STATE));
        List<Intent> started = new ArrayList<>();
        // The wrapper records every intent and throws only on the first, which makes the
        // app-details attempt fail so the fallback runs.
        Context context = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
                if (started.size() == 1) throw new ActivityNotFoundException();
            }
        };
        PermissionUtils.openAppSettings(context);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.get(0).getAction());
        assertEquals(Settings.ACTION_SETTINGS, started.get(1).getAction());
        // The fallback intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires when starting
        // an activity from a context that is not an Activity, such as this wrapper.
        assertTrue((started.get(1).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void remoteConfigFallsBackToDefaults() {
        // With an empty remote map the getters return their defaults: 30, false, the passed 7, and
        // null for a missing string.
        assertEquals(30, RemoteConfigUtils.getNewcomerRedEnvelopeYuan());
        assertFalse(RemoteConfigUtils.isOfflineRewardEnabled());
        assertEquals(7, RemoteConfigUtils.getRemoteConfigInt("remote_level_gap", 7));
        assertNull(RemoteConfigUtils.getRemoteConfigString("remote_notice"));

        // The first two getters are expected to read keys ending in "_debug", so those keys are
        // set; remote_level_gap is read by its plain name.
        UMRemoteConfig.getInstance().values.put("remote_newcomer_red_envelope_yuan_debug", "50");
        UMRemoteConfig.getInstance().values.put("remote_obtain_offline_reward_debug", "1");
        UMRemoteConfig.getInstance().values.put("remote_level_gap", "3");
        try {
            assertEquals(50, RemoteConfigUtils.getNewcomerRedEnvelopeYuan());
            assertTrue(RemoteConfigUtils.isOfflineRewardEnabled());
            assertEquals(3, RemoteConfigUtils.getRemoteConfigInt("remote_level_gap", 7));
        } finally {
            // The map belongs to the shared UMRemoteConfig instance, so it is emptied even when an
            // assert fails.
            UMRemoteConfig.getInstance().values.clear();
        }
    }
}
