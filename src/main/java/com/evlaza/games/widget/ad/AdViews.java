/*
 * Each method asks PangleAdManager for an ad view by a type-prefixed placement string and adds it
 * to the given container.
 */
package com.evlaza.games.widget.ad;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evlaza.games.model.NativeAdInfo;
import com.evlaza.pangle.PangleAdManager;

/** Puts the ad module's banner, MREC and native ad views into their containers. */
public final class AdViews {
    public static void showBanner(AppCompatActivity activity, ViewGroup container, String scene) {
        // The placement is "banner " plus the scene; for example, scene "home" gives "banner
        // home".
        container.addView(PangleAdManager.adView(activity, "banner " + scene));
    }

    public static void showMrec(AppCompatActivity activity, ViewGroup container, String scene) {
        container.addView(PangleAdManager.adView(activity, "mrec " + scene));
    }

    public static void showNative(ViewGroup container, NativeAdInfo info) {
        // Adds info.count native views; a count of zero or less adds none.
        for (int i = 0; i < info.count; i++) {
            container.addView(PangleAdManager.adView(container.getContext(), "native " + info.placement));
        }
    }
}
