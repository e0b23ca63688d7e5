/*
 * a() always gives the same instance, and each template load only overwrites last with its sixteen
 * arguments in call order, so an earlier call's arguments are lost. Nothing is loaded and the
 * listener is never called.
 */
package com.mbridge.msdk.reward.adapter;

import android.content.Context;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/** Stand-in for Mintegral's reward adapter: keeps the arguments of each template load it is asked for. */
public class c_2 {
    public interface Listener {
    }

    private static final c_2 INSTANCE = new c_2();
    public Object[] last;

    public static c_2 a() {
        return INSTANCE;
    }

    public void a(Context context, String placementId, String unitId, boolean bid, String id, String name, String content,
                  String templateUrl, String requestId, CampaignEx campaign, List<CampaignEx> campaigns, String templateFile,
                  String html, int adType, Listener listener, boolean isReward) {
        last = new Object[]{context, placementId, unitId, bid, id, name, content, templateUrl, requestId, campaign,
                campaigns, templateFile, html, adType, listener, isReward};
    }
}
