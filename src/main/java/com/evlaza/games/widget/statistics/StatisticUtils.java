package com.evlaza.games.widget.statistics;

import com.evlaza.games.app.App;
import com.umeng.analytics.MobclickAgent;

public final class StatisticUtils {
    /** Sends an event with its label to the analytics SDK. */
    public static void logEvent(String event, String label) {
        MobclickAgent.onEvent(App.getInstance(), event, label);
    }
}
