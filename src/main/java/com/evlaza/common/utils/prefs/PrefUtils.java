/*
 * Reads and writes typed values in one private preferences file, app_prefs, fetched from the
 * application object on every call, so App.onCreate must have run first.
 */
package com.evlaza.common.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlaza.games.app.App;

/** The app's saved settings. */
public final class PrefUtils {
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * apply() writes to disk in the background, while the new value can be read at once.
     */
    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
