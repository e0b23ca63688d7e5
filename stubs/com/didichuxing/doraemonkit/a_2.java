package com.didichuxing.doraemonkit;

import android.util.Log;

/** Stand-in for DoKit's entry: DoKit's tool panel isn't here; opening it is logged. */
public final class a_2 {
    public static void c() {
        Log.i("DoKit", "show tool panel");
    }
}
