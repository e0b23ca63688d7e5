/*
 * Holds one shared cache of pre-requested ads keyed by placement id, along with each placement's
 * latest request start time and the load errors collected for it. Every method that reads or
 * changes the three maps is synchronized on the single instance, so callers on different threads
 * see whole lists. Ads and failures only grow by appending here.
 */
package ad.bidding.header;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the pre-requested ads per placement id, with each placement's request starts and failures. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /** layers a pre-request loads before header bidding adds its own */
    private static final int PRE_LOAD_SORT_CONTROL = 1;

    /**
     * Lists are created on the first add, so a placement that never got an ad has no entry and
     * getAds returns null for it.
     */
    final Map<String, List<AdWrapper>> ads = new HashMap<>();
    final Map<String, Long> requestStarts = new HashMap<>();
    final Map<String, List<AdError>> failures = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<AdWrapper> getAds(String placementId) {
        return ads.get(placementId);
    }

    /**
     * Returns the first ad in the placement whose load result has this slot id; a null slotId or
     * an unknown placement gives null.
     */
    public synchronized AdWrapper findAd(String placementId, String slotId) {
        List<AdWrapper> list = ads.get(placementId);
        if (list != null) {
            for (AdWrapper wrapper : list) {
                if (slotId != null && slotId.equals(wrapper.loadResult.getSlotId())) return wrapper;
            }
        }
        return null;
    }

    public synchronized void addAd(String placementId, AdWrapper wrapper) {
        List<AdWrapper> list = ads.get(placementId);
        if (list == null) ads.put(placementId, list = new ArrayList<>());
        list.add(wrapper);
    }

    /**
     * Only the latest start is kept per placement; a later call replaces the earlier time.
     */
    public synchronized void onRequestStart(String placementId, long requestTime) {
        requestStarts.put(placementId, requestTime);
    }

    public synchronized void onAdLoadFailed(String placementId, String slotId, long requestTime, AdError adError) {
        List<AdError> list = failures.get(placementId);
        if (list == null) failures.put(placementId, list = new ArrayList<>());
        list.add(adError);
        Logger.d("TTMediationSDK", "pre-request failed: " + placementId + "/" + slotId + " " + adError.code + " " + adError.message);
    }

    /**
     * Every placement gets the same value.
     */
    public int getPreLoadSortControl(String placementId) {
        return PRE_LOAD_SORT_CONTROL;
    }
}
