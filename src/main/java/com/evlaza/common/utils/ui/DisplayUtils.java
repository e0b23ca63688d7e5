/*
 * Screen measures taken from the system display metrics.
 */
package com.evlaza.common.utils.ui;

import android.content.res.Resources;

public final class DisplayUtils {
    public static int dpToPx(int dp) {
        // At density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
