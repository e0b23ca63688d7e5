/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package com.tf.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "tf";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
