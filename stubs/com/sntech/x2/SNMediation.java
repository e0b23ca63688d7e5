package com.sntech.x2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SN mediation SDK: placement ids by ad scene from its mediation config, which is
 * empty here (no config fetched), so every id is "".
 */
public class SNMediation {
    public static final Map<Integer, String> CONFIG = new HashMap<>();

    public static String getBannerPlacementId(int scene) {
        return placementId(scene);
    }

    public static String getInterstitialPlacementId(int scene) {
        return placementId(scene);
    }

    public static String getRewardVideoPlacementId(int scene) {
        return placementId(scene);
    }

    private static String placementId(int scene) {
        String id = CONFIG.get(scene);
        return id == null ? "" : id;
    }
}
