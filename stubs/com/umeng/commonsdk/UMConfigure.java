package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for Umeng's common SDK (its served jar fails the JVM's bytecode verifier): the test
 * device info is the device's Android id.
 */
public class UMConfigure {
    public static String[] getTestDeviceInfo(Context context) {
        return new String[]{Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)};
    }
}
