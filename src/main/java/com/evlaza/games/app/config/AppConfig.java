package com.evlaza.games.app.config;

import com.tf.sandhero.BuildConfig;

public final class AppConfig {
    public static final boolean DEBUG = BuildConfig.DEBUG;
    /** whether Umeng's SDK is set up in this build */
    public static boolean umengEnabled = false;
    public static final String CHANNEL = "official";
    public static final String PAGE_BASE_URL = "https://page.sandsort.example";
    public static final String H5_BASE_URL = "https://h5.sandsort.example";
}
