/*
 * Returns a consumer for ad results; the consumer ignores its argument and shows one string
 * resource as a toast.
 */
package com.evlaza.games.widget.ad;

import androidx.core.util.Consumer;

import com.evlaza.common.utils.ui.ToastUtils;
import com.evlaza.pangle.PangleAdManager;
import com.tf.sandhero.R;

public final class AdLifecycleObserver {
    /** tells the user that an ad failed */
    public static Consumer<PangleAdManager.AdResult> errorConsumer() {
        return result -> ToastUtils.showTextRes(R.string.ad_failed);
    }
}
