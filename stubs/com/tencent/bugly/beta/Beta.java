package com.tencent.bugly.beta;

import android.util.Log;

/**
 * Stand-in for Bugly's upgrade module (the served one needs Bugly set up with the app's Bugly key
 * and Tencent's server; without them it fails inside): no upgrade is ever found.
 */
public class Beta {
    public static void checkUpgrade() {
        Log.i("Beta", "no upgrade");
    }
}
