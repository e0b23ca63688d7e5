package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Stand-in for GroMore's logger: writes to android.util.Log. */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
