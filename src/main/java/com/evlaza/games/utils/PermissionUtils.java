/*
 * Checks runtime permissions and sends the user to this app's system settings page when a
 * permission must be granted there. showPermissionDialog and its listener variant build a
 * LifecycleDialog. The dialog's positive button calls openAppSettings. That method starts the
 * app-details settings screen and falls back to the general settings screen if the first launch
 * throws.
 */
package com.evlaza.games.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.evlaza.common.widget.LifecycleDialog;
import com.tf.app.R;

public final class PermissionUtils {

    public static boolean hasPermissions(Context context, String... permissions) {
        int result = 0;
        for (String perms : permissions) {
            // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the
            // sum stays 0 only when every permission is granted.
            result += ContextCompat.checkSelfPermission(context, perms);
        }

        // An empty permission list sums to 0 and therefore counts as granted.
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private static Intent createAppSettingsIntent(String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        // NEW_TASK lets the intent start from a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void showPermissionDialog(Context context, @StringRes int message) {
        showPermissionDialogWithListener(context, message, null);
    }

    public static void showPermissionDialogWithListener(Context context, @StringRes int resId, DialogInterface.OnDismissListener listener) {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(context);
        // The given string resource is inserted into the permission_message format string.
        builder.content(context.getString(R.string.permission_message, context.getString(resId)));
        builder.negativeText(com.tf.sandhero.R.string.text_cancel);
        builder.positiveText(R.string.go_to_settings);
        // Only the positive button has an action here; cancel just closes the dialog.
        builder.onPositive((dialog, which) -> PermissionUtils.openAppSettings(context));
        // The listener is null when reached through showPermissionDialog.
        builder.dismissListener(listener);
        builder.show();
    }

    public static void openAppSettings(Context context) {
        try {
            // An Activity gets its result back in onActivityResult under request code 888.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(createAppSettingsIntent(context.getPackageName()), 888);
            } else {
                context.startActivity(createAppSettingsIntent(context.getPackageName()));
            }
        } catch (Exception e) {
            // Runs if the app-details intent fails to start, and opens the general settings screen
            // instead.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 888);
            } else {
                context.startActivity(intent);
            }
        }
    }
}
