package com.sntech.event;

import com.anythink.core.api.ATAdInfo;

/** Stand-in for the SN event SDK's ad event names and TopOn ad info readers. */
public class SNEvent {
    public enum AdType { BANNER, INTERSTITIAL, REWARD_VIDEO }

    public enum AdEvent { SHOW, SHOW_COMPLETE, CLICK, AD_CLOSE }

    public static String getTopOnRealAdPlatform(ATAdInfo info) {
        return info == null ? "" : info.networkName;
    }

    public static String getTopOnRealAdId(ATAdInfo info) {
        return info == null ? "" : info.networkPlacementId;
    }
}
