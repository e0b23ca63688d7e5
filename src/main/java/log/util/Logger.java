/*
 * Formats a message with String.format and logs it at debug level under one tag.
 */
package log.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
