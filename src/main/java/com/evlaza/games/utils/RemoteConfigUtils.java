/*
 * Reads feature switches and values from Umeng remote config. Each read is wrapped in a try block
 * so that exceptions from the config client are only logged. Several getters read a separate debug
 * key when AppConfig.DEBUG is set. Each method falls back to a fixed default, or to a disabled
 * state, when a read fails or returns an empty value.
 */
package com.evlaza.games.utils;

import android.text.TextUtils;

import com.evlaza.games.app.config.AppConfig;
import com.umeng.cconfig.UMRemoteConfig;

import log.util.Logger;

public final class RemoteConfigUtils {

    public static int getNewcomerRedEnvelopeYuan() {
        String value = "";
        try {
            // DEBUG builds read the _debug variant of the key, so test values never affect release
            // users.
            value = UMRemoteConfig.getInstance().getConfigValue(AppConfig.DEBUG ? "remote_newcomer_red_envelope_yuan_debug" : "remote_newcomer_red_envelope_yuan");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty value, or a failed read, gives the default of 30.
        return TextUtils.isEmpty(value) ? 30 : Integer.parseInt(value);
    }

    public static boolean isOfflineRewardEnabled() {
        String value = "";
        try {
            value = UMRemoteConfig.getInstance().getConfigValue(AppConfig.DEBUG ? "remote_obtain_offline_reward_debug" : "remote_obtain_offline_reward");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The switch is on only when the value parses to exactly 1; an empty value means off.
        return !TextUtils.isEmpty(value) && Integer.parseInt(value) == 1;
    }

    /**
     * @return 远程配置的整数值，读取或解析失败时返回defaultValue
     */
    public static int getRemoteConfigInt(String key, int defaultValue) {
        int value = defaultValue;
        try {
            // Any failure, including a null or non-numeric value rejected by parseInt, leaves
            // defaultValue in place.
            value = Integer.parseInt(UMRemoteConfig.getInstance().getConfigValue(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the key, the default and the value returned, which shows whether the fallback was
        // used.
        Logger.debug("getRemoteConfigInt(%s), defaultValue = %s, return %s", key, defaultValue, value);
        return value;
    }

    public static String getRemoteConfigString(String key) {
        try {
            return UMRemoteConfig.getInstance().getConfigValue(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the config call throws, so callers get an empty string and not an
        // exception.
        return "";
    }

    public static boolean isUnitySplashEnabled() {
        String value = "";
        try {
            value = UMRemoteConfig.getInstance().getConfigValue(AppConfig.DEBUG ? "remote_unity_show_splash_debug" : "remote_unity_show_splash");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same rule as the offline-reward switch: only the value 1 enables the splash.
        return !TextUtils.isEmpty(value) && Integer.parseInt(value) == 1;
    }

}
