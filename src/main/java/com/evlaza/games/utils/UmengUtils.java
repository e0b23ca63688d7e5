package com.evlaza.games.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public final class UmengUtils {
    /** Umeng's device id of this device, as its test-device info gives it. */
    public static String getDeviceInfo(Context context) {
        String[] info = UMConfigure.getTestDeviceInfo(context);
        return info == null || info.length == 0 ? "" : info[0];
    }
}
