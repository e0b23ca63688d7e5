package com.umeng.cconfig;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Umeng's remote config: the values its server sent, none here. */
public class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();
    public final Map<String, String> values = new HashMap<>();

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return values.get(key);
    }
}
