package com.evlaza.pangle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the app's Pangle ad module: no ad network is here, so each ad is a plain placeholder.
 * It keeps one rewarded video and one interstitial loaded, shows them on the resumed activity and
 * plays their callbacks; with nothing loaded or no activity to show on, the listener gets onError.
 */
public class PangleAdManager {
    public interface RewardedVideoListener {
        void onAdShow();
        void onRewardVerify(boolean verified);
        void onAdClose();
        void onError(int code, String message);
    }

    public interface InterstitialListener {
        void onAdShow();
        void onAdClose();
        void onError(int code, String message);
    }

    /** what a shown ad ended with */
    public static class AdResult {
        public final int code;
        public final String message;

        public AdResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public boolean isError() {
            return code != 0;
        }
    }

    private static Activity sResumed;
    private static boolean sRewardedLoaded;
    private static boolean sInterstitialLoaded;

    public static void init(Application app) {
        sRewardedLoaded = sInterstitialLoaded = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { sResumed = activity; }
            @Override public void onActivityPaused(Activity activity) { if (sResumed == activity) sResumed = null; }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static void showRewardedVideo(RewardedVideoListener listener) {
        if (!sRewardedLoaded || sResumed == null) {
            listener.onError(-1, sRewardedLoaded ? "no activity to show on" : "no ad loaded");
            return;
        }
        listener.onAdShow();
        listener.onRewardVerify(true);
        listener.onAdClose();
    }

    public static void showInterstitial(InterstitialListener listener) {
        if (!sInterstitialLoaded || sResumed == null) {
            listener.onError(-1, sInterstitialLoaded ? "no activity to show on" : "no ad loaded");
            return;
        }
        listener.onAdShow();
        listener.onAdClose();
    }

    /** a banner, MREC or native ad view of the given kind */
    public static View adView(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("AD " + kind);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
