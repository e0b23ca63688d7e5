/*
 * Builds and shows an AlertDialog through a chained builder. When the context is a LifecycleOwner,
 * the dialog is dismissed on that owner's ON_DESTROY, so it does not outlive its screen. Most
 * setters pass straight to the platform builder, while the positive button waits until show().
 */
package com.evlaza.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** An alert dialog that closes when the screen that shows it is destroyed. */
public class LifecycleDialog {
    public static class Builder {
        private final Context mContext;
        private final AlertDialog.Builder mBuilder;
        /**
         * Zero means no positive button; a real string resource id is never zero.
         */
        private int mPositiveText;
        private DialogInterface.OnClickListener mOnPositive;

        public Builder(Context context) {
            mContext = context;
            mBuilder = new AlertDialog.Builder(context);
        }

        public Builder content(CharSequence content) {
            mBuilder.setMessage(content);
            return this;
        }

        public Builder positiveText(@StringRes int text) {
            mPositiveText = text;
            return this;
        }

        public Builder negativeText(@StringRes int text) {
            // The negative button has no listener, so tapping it only closes the dialog.
            mBuilder.setNegativeButton(text, null);
            return this;
        }

        public Builder onPositive(DialogInterface.OnClickListener listener) {
            mOnPositive = listener;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            mBuilder.setOnDismissListener(listener);
            return this;
        }

        public AlertDialog show() {
            // Set here so text and listener can be given in either order; without text, the
            // listener is dropped.
            if (mPositiveText != 0) mBuilder.setPositiveButton(mPositiveText, mOnPositive);
            AlertDialog dialog = mBuilder.show();
            // A context that is not a LifecycleOwner, such as the application, gets no observer,
            // and the dialog stays until it is closed.
            if (mContext instanceof LifecycleOwner) {
                ((LifecycleOwner) mContext).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    // Dismissing on destroy keeps the dialog's window from leaking once the
                    // activity is gone.
                    if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss();
                });
            }
            return dialog;
        }
    }
}
