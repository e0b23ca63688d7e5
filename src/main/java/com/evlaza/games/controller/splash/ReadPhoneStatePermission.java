/*
 * Requests the phone-state permission for SplashActivity and sends the outcome back to it.
 * requestReadPhoneState either proceeds at once or asks the system with request code 0.
 * handlePermissionResult, fed from the activity's result callback, turns the answer into one of
 * three activity calls.
 */
package com.evlaza.games.controller.splash;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * 运行时权限申请类
 */
final class ReadPhoneStatePermission {

    private static final String[] PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE"};

    static void handlePermissionResult(@NonNull SplashActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Proceeds only when verifyPermissions reports the requested permission as
                // granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.readPhoneState();
                } else {
                    // After a denial, having no rationale to show means further requests will not
                    // prompt the user, so the activity gets the never-ask path. Otherwise the
                    // denial is treated as a plain one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                        target.showNeverAskForReadPhoneState();
                    } else {
                        target.showDeniedForReadPhoneState();
                    }
                }
                break;
        }
    }

    static void requestReadPhoneState(@NonNull SplashActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.readPhoneState();
        } else {
            // Request code 0 must match the case in handlePermissionResult; results arriving under
            // any other code are ignored there.
            ActivityCompat.requestPermissions(target, PERMISSIONS, 0);
        }
    }
}
