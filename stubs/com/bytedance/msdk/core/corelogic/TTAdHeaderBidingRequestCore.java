package com.bytedance.msdk.core.corelogic;

import android.content.Context;
import android.os.Message;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mediation.sdk.internal.core.model.AdItem;
import mediation.sdk.internal.core.model.LoadResult;

/**
 * Stand-in for GroMore's header-bidding request core. A placement's waterfall config, as the
 * mediation server would send it, is looked up in CONFIGS; a load walks its load sorts layer by
 * layer through d(...), asking the ad networks' side (NETWORK) for each item's ad.
 */
public abstract class TTAdHeaderBidingRequestCore {
    public static final Map<String, Config> CONFIGS = new HashMap<>();
    public static Network NETWORK;

    /** The ad networks' side: the ad an item fills, or null for no fill. */
    public interface Network {
        TTBaseAd load(AdItem item);
    }

    public static class Config {
        public final Map<Integer, List<AdItem>> itemsBySort = new TreeMap<>();
        public boolean clientBidding;
        public boolean deferred;

        public Map<Integer, List<AdItem>> getAdItemsBySort() {
            return itemsBySort;
        }
    }

    /** Client-bidding filter: a layer is low when none of its items reaches the floor cpm. */
    public class Filter {
        double floor = -1;

        public boolean o(int sort) {
            if (floor < 0) return false;
            for (AdItem item : e.get(sort)) {
                if (item != null && item.getCpm() >= floor) return false;
            }
            return true;
        }
    }

    protected final Context a;
    protected final String f;
    protected final Config d;
    protected final Map<Integer, List<AdItem>> e;
    protected final List<Integer> m;
    protected final Filter s = new Filter();
    protected final List<TTBaseAd> l = new ArrayList<>();
    protected AdSlot h;
    protected Object B;
    /** ads the networks filled for this request */
    protected int i;

    public TTAdHeaderBidingRequestCore(Context context, String placementId) {
        a = context;
        f = placementId;
        d = CONFIGS.get(placementId);
        e = d == null ? new TreeMap<>() : d.getAdItemsBySort();
        m = new ArrayList<>(e.keySet());
    }

    protected boolean w() {
        return d != null && d.clientBidding;
    }

    protected boolean y() {
        return d != null && d.deferred;
    }

    protected void u0() {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = 10001;
        O(msg);
    }

    protected void O(Message msg) {
        if (msg.what == 1) d(0, false);
    }

    /** Takes a cached ad's cpm as the floor of the client-bidding filter. */
    protected void m(TTBaseAd ad) {
        s.floor = ad.getCpm();
    }

    /** Adds cached ads to this request's results. */
    protected void i(List<TTBaseAd> ads, TTBaseAd best) {
        l.addAll(ads);
    }

    /** Loads the layer at index recursion of m, then the next one. */
    protected void d(int recursion, boolean sleep) {
        for (AdItem item : e.get(m.get(recursion))) {
            if (item == null) continue;
            TTBaseAd ad = NETWORK.load(item);
            LoadResult result = new LoadResult(item.getSlotId());
            if (ad == null) {
                onAdFailed(new AdError(20005, "no fill"), result);
            } else {
                i++;
                l.add(ad);
                cacheLoadedAds(Collections.singletonList(ad), result);
            }
        }
        if (recursion + 1 < m.size()) d(recursion + 1, sleep);
    }

    public void onAdFailed(AdError adError, LoadResult loadResult) {
    }

    /** Hook for the loaded ads of one item. */
    public void cacheLoadedAds(List<TTBaseAd> ads, LoadResult loadResult) {
    }
}
