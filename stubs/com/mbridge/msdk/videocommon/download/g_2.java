package com.mbridge.msdk.videocommon.download;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Mintegral's template download cache: local file of each downloaded template URL. */
public class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public final Map<String, String> files = new HashMap<>();

    public static g_2 a() {
        return INSTANCE;
    }

    public String b(String url) {
        return files.get(url);
    }
}
