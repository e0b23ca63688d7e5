/*
 * Robolectric tests for HeaderBiddingRequest. Each case registers a placement config in the static
 * TTAdHeaderBidingRequestCore.CONFIGS map and sets a NETWORK function that records each requested
 * slot and returns an ad only for a positive cpm. They check the order getSortedAds returns in
 * plain, client-bidding and deferred modes, and which slots startLoad requests, caches or reports
 * as failed. Every placement name is used in one test only.
 */
package ad.bidding.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.base.TTBaseAd;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;
import com.evlaza.games.testing.AppTestCase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mediation.sdk.internal.core.model.AdItem;
import mediation.sdk.internal.core.model.LoadResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

public class HeaderBiddingRequestTest extends AppTestCase {
    /**
     * Slot ids in the order NETWORK was asked for them; cleared before a test's second phase.
     */
    private final List<String> requested = new ArrayList<>();

    /**
     * cpm is stored in its String form (1 becomes "1.0") and read back by getCpm as a number.
     */
    private static AdItem item(String slot, int loadSort, int showSort, int biddingType, double cpm) {
        AdItem item = new AdItem();
        item.setSlotId(slot);
        item.setLoadSort(loadSort);
        item.setShowSort(showSort);
        item.setBiddingType(biddingType);
        item.setCpm(String.valueOf(cpm));
        return item;
    }

    /** a placement config as the mediation server sends it: items grouped by load sort */
    private HeaderBiddingRequest request(String placement, boolean clientBidding, boolean deferred, AdItem... items) {
        TTAdHeaderBidingRequestCore.Config config = new TTAdHeaderBidingRequestCore.Config();
        config.clientBidding = clientBidding;
        config.deferred = deferred;
        for (AdItem item : items) {
            config.itemsBySort.computeIfAbsent(item.getLoadSort(), k -> new ArrayList<>()).add(item);
        }
        TTAdHeaderBidingRequestCore.CONFIGS.put(placement, config);
        // Replaced on each call and bound to this instance's list; an item with cpm 0 yields null,
        // which the request records as a failed load.
        TTAdHeaderBidingRequestCore.NETWORK = item -> {
            requested.add(item.getSlotId());
            return item.getCpm() > 0 ? new TTBaseAd("net", item.getLoadSort(), item.getShowSort(), item.getCpm(), false) : null;
        };
        return new HeaderBiddingRequest(RuntimeEnvironment.getApplication(), placement);
    }

    private static List<String> slots(List<AdItem> items) {
        List<String> slots = new ArrayList<>();
        for (AdItem item : items) slots.add(item.getSlotId());
        return slots;
    }

    @Test
    public void plainModeSortsByLoadSortThenShowSort() {
        HeaderBiddingRequest request = request("plain", false, false, item("a", 2, 0, 0, 1), item("b", 1, 3, 0, 1), item("c", 1, 1, 0, 1));
        TTAdHeaderBidingRequestCore.CONFIGS.get("plain").itemsBySort.get(1).add(null);
        // Expects c (1,1), b (1,3), a (2,0): sorted by load sort, then show sort, with the null
        // added to group 1 skipped.
        assertEquals(Arrays.asList("c", "b", "a"), slots(request.getSortedAds()));
    }

    @Test
    public void clientBiddingPutsHeaderBiddingFirstThenCpmWithCachedCpm() {
        AdItem cached = item("n1", 1, 0, 1, 1.0);
        HeaderBiddingRequest request = request("bidding", true, false,
                item("h1", 2, 0, 100, 0.5), item("h2", 1, 5, 100, 0.5), cached, item("n2", 3, 0, 0, 3.0));
        AdManager.getInstance().addAd("bidding", new AdWrapper(new TTBaseAd("net", 1, 0, 5.0, true), new LoadResult("n1"), 0, 0));

        List<AdItem> sorted = request.getSortedAds();
        // Header-bidding items (type 100) lead in load-sort order, h2 before h1; then n1 at its
        // cached 5.0 beats n2 at 3.0, though n1's config cpm is 1.0.
        assertEquals(Arrays.asList("h2", "h1", "n1", "n2"), slots(sorted));
        assertEquals(5.0, sorted.get(2).getCpm(), 0);
        // The sorted item is a copy carrying the cached cpm; the config item keeps 1.0.
        assertNotSame(cached, sorted.get(2));
        assertEquals(1.0, cached.getCpm(), 0);

        AdItem[] many = new AdItem[32];
        for (int i = 0; i < many.length; i++) many[i] = item("s" + i, 1, 0, 0, i % 3);
        sorted = request("same-cpm", true, false, many).getSortedAds();
        // cpm i % 3 gives ten items at 2, s2, s5 up to s29; equal cpm keeps config order, so s2
        // and s5 come first.
        assertEquals(Arrays.asList("s2", "s5"), slots(sorted).subList(0, 2));
    }

    @Test
    public void deferredModeMovesDeferredLastAndPrependsHighPriorityGroups() {
        AdItem deferred = item("d", 1, 0, 0, 1);
        deferred.deferred = true;
        HeaderBiddingRequest request = request("deferred", false, true, item("x", 1, 1, 0, 1), deferred, item("p", 3, 0, 100, 1));
        // Normal order is d, x, p; the deferred d moves last, giving x, p, d, and then the
        // type-100 p is prepended, so p appears twice.
        assertEquals(Arrays.asList("p", "x", "p", "d"), slots(request.getSortedAds()));

        request = request("deferred-first", false, true, item("x", 1, 1, 0, 1), item("p", 0, 0, 100, 1));
        // Here p already sorts first at load sort 0, and the expected list holds it once.
        assertEquals(Arrays.asList("p", "x"), slots(request.getSortedAds()));
    }

    @Test
    public void loadStopsAtTheLayerLimitCachesAdsAndReportsFailures() {
        ShadowSystemClock.simulateDeepSleep(Duration.ofSeconds(5));
        request("load", false, false, item("a", 1, 0, 0, 2), item("b", 2, 0, 0, 0), item("c", 3, 0, 0, 1)).startLoad(new AdSlot());
        // In plain mode only a, the first layer, is requested; b and c are not.
        assertEquals(Arrays.asList("a"), requested);
        AdWrapper loaded = AdManager.getInstance().findAd("load", "a");
        assertEquals(loaded.cachedAt, loaded.requestTime);
        assertNotNull(AdManager.getInstance().requestStarts.get("load"));

        requested.clear();
        request("load-bidding", true, false, item("a", 1, 0, 0, 2), item("b", 2, 0, 0, 0), item("c", 3, 0, 0, 1)).startLoad(new AdSlot());
        // Client bidding also requests b, whose cpm 0 makes NETWORK return null; that failure is
        // recorded first, with code 20005.
        assertEquals(Arrays.asList("a", "b"), requested);
        assertEquals(20005, AdManager.getInstance().failures.get("load-bidding").get(0).code);
    }

    @Test
    public void clientBiddingFilterSkipsLayersUnderTheCachedBid() {
        HeaderBiddingRequest request = request("filter", true, false, item("high", 1, 0, 0, 5), item("low", 2, 0, 0, 1));
        AdManager.getInstance().addAd("filter", new AdWrapper(new TTBaseAd("net", 1, 0, 3.0, true), new LoadResult("old"), 0, 0));
        request.startLoad(new AdSlot());
        // With a cached bid of 3.0, only high (5) is requested, and low (1), which sits under it,
        // is skipped.
        assertEquals(Arrays.asList("high"), requested);

        requested.clear();
        request = request("free-bid", true, false, item("any", 1, 0, 0, 5));
        AdManager.getInstance().addAd("free-bid", new AdWrapper(new TTBaseAd("net", 1, 0, 0, true), new LoadResult("old"), 0, 0));
        request.startLoad(new AdSlot());
        // With a cached bid of cpm 0, no slot is requested at all.
        assertEquals(Arrays.asList(), requested);
    }
}
