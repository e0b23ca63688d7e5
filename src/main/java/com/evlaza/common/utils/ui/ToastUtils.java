/*
 * Shows short toasts from text or from a string resource, using the application context so no
 * screen is needed.
 */
package com.evlaza.common.utils.ui;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.evlaza.games.app.App;

public final class ToastUtils {
    public static void showText(CharSequence text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showTextRes(@StringRes int resId) {
        showText(App.getInstance().getString(resId));
    }
}
