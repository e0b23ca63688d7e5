/*
 * Builds the ordered list of ad items to request for a placement, caps how many load layers are
 * preloaded, and caches each loaded ad in the AdManager singleton under the placement held in f.
 * getSortedAds gathers items per sort key from m and e, drops nulls, then picks one of three
 * orderings depending on w() and y(). startLoad stamps a request time that cacheLoadedAds and
 * onAdFailed later pass to AdManager, so results can be tied to their request. O filters with the
 * lowest-cpm cached bidding ad before delegating to the base class.
 */
package ad.bidding.header;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;

import mediation.sdk.internal.core.model.AdItem;
import mediation.sdk.internal.core.model.LoadResult;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.base.TTBaseAd;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HeaderBiddingRequest extends TTAdHeaderBidingRequestCore
{
    /**
     * Set by startLoad from elapsedRealtime; every cached ad and failure report after that carries
     * this value.
     */
    private long lastRequestTime;
    /**
     * Only incremented, in d, so the layer cap there applies across the whole life of this
     * instance.
     */
    private int loadedLayerCount = 0;

    /**
     * Sort key mapped to its item list, holding only lists whose first item has bidding type 100;
     * filled once in the constructor and prepended by mergeDeferredAds.
     */
    private final Map<Integer, List<AdItem>> highPriorityAds = new HashMap<>();

    private final Comparator<AdItem> bidOrderComparator = new Comparator<AdItem>()
    {
        /*
         * 升序排列的*/
        @Override
        public int compare(AdItem o1, AdItem o2)
        {
            // Example: loadSort 1/showSort 3 precedes loadSort 1/showSort 5, and both precede any
            // loadSort 2 item.
            if (o1.getLoadSort() == o2.getLoadSort())
            {
                return o1.getShowSort() - o2.getShowSort();
            }
            return o1.getLoadSort() - o2.getLoadSort();
        }
    };

    private final Comparator<AdItem> cpmComparator = new Comparator<AdItem>()
    {
        /*
         * 降序排列*/
        @Override
        public int compare(AdItem o1, AdItem o2)
        {
            // Higher cpm first, so 5.0 comes before 2.0; equal cpms keep their order.
            return Double.compare(o2.getCpm(), o1.getCpm());
        }
    };

    protected HeaderBiddingRequest(Context context, String placementId)
    {
        super(context, placementId);
        if (d != null)
        {
            final Map<Integer, List<AdItem>> adItemMaps = d.getAdItemsBySort();
            if (adItemMaps != null)
            {
                for (Map.Entry<Integer, List<AdItem>> adItems : adItemMaps.entrySet())
                {
                    List<AdItem> adItemList = adItems.getValue();
                    if (adItemList != null && adItemList.size() > 0)
                    {
                        // A list's bidding type is judged from its first item only; null or empty
                        // lists are skipped.
                        int bidding_type = adItemList.get(0).getBiddingType();
                        if (bidding_type == 100)
                        {
                            highPriorityAds.put(adItems.getKey(), adItems.getValue());
                        }
                    }
                }
            }

        }

    }

    /*
     * merge网盟与headBidding的广告，headBidding的广告以loadSort排序并永远排在前面，
     * 网盟的广告以cpm降序排序*/
    private List<AdItem> mergeBiddingAds(List<AdItem> serverBidAds)
    {
        List<AdItem> biddingAds = new ArrayList<>();
        /*
         * 先将biddingType为100的广告从list中移除出去*/
        for (Iterator<AdItem> iterator = serverBidAds.iterator(); iterator.hasNext(); )
        {
            AdItem item = iterator.next();

            if (item.getBiddingType() == 100)
            {
                biddingAds.add(item);
                // Removing through the iterator lets the loop change the list; serverBidAds is
                // changed in place and keeps only the non-100 items.
                iterator.remove();
            }
            if (item.getBiddingType() == 1)
            {
                /*
                 * 如果已缓存对应的广告，则以其cpm作为排序用的cpm*/
                AdWrapper adWrapper = AdManager.getInstance().findAd(this.f, item.getSlotId());
                // Without a cached ad the item keeps its configured cpm. Because getSortedAds
                // calls replaceWithCopies first, this overwrite touches only copies, never the
                // items stored in e.
                if (adWrapper != null)
                {
                    item.setCpm(adWrapper.ad.getCpm() + "");
                }
            }
        }
        /*
         * 提到headerBidding优先展示的广告到list最前面*/
        Collections.sort(biddingAds, bidOrderComparator);
        Collections.sort(serverBidAds, cpmComparator);
        // Example: type-100 items with loadSort 2 and 1 become [1, 2], followed by the remaining
        // items by cpm, such as 5.0 then 2.0.
        biddingAds.addAll(serverBidAds);

        return biddingAds;

    }


    private List<AdItem> mergeDeferredAds(List<AdItem> sortedAds)
    {
        List<AdItem> deferredAds = new ArrayList<>();
        for (Iterator<AdItem> iterator = sortedAds.iterator(); iterator.hasNext(); )
        {
            AdItem item = iterator.next();
            if (item.isDeferred())
            {
                iterator.remove();
                deferredAds.add(item);
            }
        }
        /*
         * deferred的广告放到list末尾*/
        Collections.sort(sortedAds, bidOrderComparator);
        // Deferred items are appended after the sort in the order they were found, so loadSort
        // never reorders them.
        sortedAds.addAll(deferredAds);
        // When the first item already has bidding type 100, the high-priority lists are not added;
        // otherwise all of them, sorted by loadSort/showSort, go ahead of the whole list.
        if (sortedAds.size() > 0 && sortedAds.get(0).getBiddingType() == 100)
        {
            return sortedAds;
        }
        if (highPriorityAds.size() > 0)
        {
            List<AdItem> mergeDeferredAds = new ArrayList<>();
            for (Map.Entry<Integer, List<AdItem>> entry : highPriorityAds.entrySet())
            {
                mergeDeferredAds.addAll(entry.getValue());
            }
            Collections.sort(mergeDeferredAds, bidOrderComparator);
            mergeDeferredAds.addAll(sortedAds);
            return mergeDeferredAds;
        }
        return sortedAds;
    }


    /*
     * 将biddingType为1的广告替换为副本*/
    private void replaceWithCopies(List<AdItem> sortedAds)
    {
        for (int i = 0; i < sortedAds.size(); i++)
        {
            AdItem item = sortedAds.get(i);
            // Only type 1 items are copied; all others stay the same objects.
            if (item.getBiddingType() == 1)
            {
                /*
                 * 创建副本，替换原sortedAds列表中对应的元素*/
                AdItem newItem = new AdItem();
                newItem.setSlotId(item.getSlotId());
                newItem.setBiddingType(item.getBiddingType());
                newItem.setNetworkName(item.getNetworkName());
                newItem.setAppId(item.getAppId());
                newItem.setSlotType(item.getSlotType());
                newItem.setLoadSort(item.getLoadSort());
                newItem.setShowSort(item.getShowSort());
                newItem.setTimeout(item.getTimeout());
                newItem.setCpm(item.getCpm() + "");
                newItem.setExchangeRate(item.getExchangeRate());
                newItem.setExtra(item.getExtra());
                newItem.setStyle(item.getStyle());
                newItem.setParams(item.getParams());
                // Setting by index keeps list size and positions, so the loop index stays valid.
                sortedAds.set(i, newItem);
            }
        }
    }


    /**
     * Returns the cached bidding ad with the lowest cpm for this placement; on equal cpm the
     * earlier wrapper wins, and null means no cached bidding ad. Each candidate is also passed
     * alone to i.
     */
    private TTBaseAd selectBestBidAd()
    {
        TTBaseAd lowestCpmAd = null;
        final List<AdWrapper> adWrapperList = AdManager.getInstance().getAds(this.f);
        if (adWrapperList != null && adWrapperList.size() > 0)
        {
            for (AdWrapper adWrapper : adWrapperList)
            {
                if (adWrapper.ad.isBidingAd())
                {
                    final List<TTBaseAd> tads = new ArrayList<>();
                    tads.add(adWrapper.ad);
                    i(tads, adWrapper.ad);
                    if (lowestCpmAd == null)
                    {
                        lowestCpmAd = adWrapper.ad;
                    } else if (lowestCpmAd.getCpm() > adWrapper.ad.getCpm())
                    {
                        lowestCpmAd = adWrapper.ad;
                    }
                }
            }
        }
        return lowestCpmAd;
    }


    public void startLoad(AdSlot adSlot)
    {
        lastRequestTime = SystemClock.elapsedRealtime();
        AdManager.getInstance().onRequestStart(this.f, lastRequestTime);
        this.h = adSlot;
        this.B = null;
        this.u0();
    }


    @Override
    protected void O(Message msg)
    {
        if (msg.arg1 == 10001 && msg.what == 1 && w())
        {
            final TTBaseAd lowestCpmAd = selectBestBidAd();
            if (lowestCpmAd != null)
            {
                // When i is 0 and the lowest cpm is 0, the method returns before super.O, so this
                // message is not handled further.
                if (this.i == 0 && lowestCpmAd.getCpm() == 0)
                {
                    return;
                }
                m(lowestCpmAd);
                Logger.d("TTMediationSDK", "--==-- 预请求 执行了client bidding过滤,lowestCpmAd: " + lowestCpmAd.getAdNetWorkName()
                        + ", loadSort: " + lowestCpmAd.getLoadSort() + ", showSort: " + lowestCpmAd.getShowSort() + ", cpm: " + lowestCpmAd.getCpm());
            }
        }
        // Reached for all other messages and when no cached bidding ad exists.
        super.O(msg);
    }


    protected void Q(AdError adError)
    {
        /*
         * 无需处理*/
    }


    public void cacheLoadedAds(List<TTBaseAd> ads, LoadResult loadResult)
    {
        for (TTBaseAd ad : ads)
        {
            if (ad != null)
            {
                // Each wrapper records the request start time and the moment it was cached; null
                // ads are skipped.
                AdWrapper wrapper = new AdWrapper(ad, loadResult, lastRequestTime, SystemClock.elapsedRealtime());
                AdManager.getInstance().addAd(this.f, wrapper);
            }
        }
    }

    @Override
    protected void d(int recursion, boolean sleep)
    {
        /*
         * 控制预请求层级*/
        final int load_sort_control = AdManager.getInstance().getPreLoadSortControl(this.f);
        // Example: a control of 2 with w() true and y() false allows 3 layers; with y() also true
        // it allows 5.
        int adapterCount = load_sort_control + (w() ? 1 : 0) + (y() ? 2 : 0);
        if (loadedLayerCount < adapterCount)
        {
            if (m != null)
            {
                // Past the last sort key there is no layer to load, so nothing is counted.
                if (recursion >= m.size())
                {
                    return;
                }
                int curRequestSort = m.get(recursion);
                boolean low_bidding = s.o(curRequestSort);
                // When s.o reports true for this sort key, loading stops without counting a layer
                // or calling super.d.
                if (low_bidding) return;
                loadedLayerCount++;

            } else
            {
                return;
            }
            super.d(recursion, sleep);
        } else
        {
            Logger.d("TTMediationSDK", "--==--loadAdByLoadSort(" + loadedLayerCount + ")请求层数超过pre_load_sort_control(" + adapterCount + ")");
        }
    }

    @Override
    public void onAdFailed(AdError adError, LoadResult loadResult)
    {
        // Base handling runs first, then the failure goes to AdManager with the slot id and the
        // request time from startLoad.
        super.onAdFailed(adError, loadResult);
        AdManager.getInstance().onAdLoadFailed(this.f, loadResult.getSlotId(), lastRequestTime, adError);
    }


    protected void r0()
    {
        /*
         * 无需处理*/
    }


    protected void s0()
    {
        /*
         * 无需处理*/
    }


    protected boolean x()
    {

        return true;
    }

    public List<AdItem> getSortedAds()
    {
        List<AdItem> sortedAds = new ArrayList<>();

        // Items are gathered in the order of the keys in m; a key with no list in e adds nothing.
        if (m != null && m.size() > 0)
        {
            for (int i = 0; i < m.size(); i++)
            {
                int sort = m.get(i);
                if (e.get(sort) != null)
                {
                    sortedAds.addAll(e.get(sort));
                }
            }
        }
        /*
         * 过滤掉为null的adItem*/
        Iterator<AdItem> iterator = sortedAds.iterator();
        // Nulls are removed before ordering because the comparators and merges call methods on
        // every item.
        while (iterator.hasNext())
        {
            if (iterator.next() == null)
            {
                iterator.remove();
            }
        }
        // Only one ordering applies; w() takes precedence over y().
        if (w())
        {
            replaceWithCopies(sortedAds);
            sortedAds = mergeBiddingAds(sortedAds);

        } else if (y())
        {
            sortedAds = mergeDeferredAds(sortedAds);
        } else
        {
            /*
             * 正常情况下，按照loadSort和showSort做升序排序*/
            Collections.sort(sortedAds, bidOrderComparator);
        }
        return sortedAds;
    }


}
