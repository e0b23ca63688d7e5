/*
 * Copies a string to the system clipboard as a plain-text clip labelled "text", then shows the
 * "copied" toast.
 */
package com.evlaza.games.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.evlaza.common.utils.ui.ToastUtils;
import com.tf.app.R;

public final class ClipboardUtils {
    public static void copyToClipboard(@NonNull Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (cm != null) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", content);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);

            // The toast appears only after setPrimaryClip returns without throwing.
            ToastUtils.showTextRes(R.string.copied);
        }
    }
}
