package ad.bidding.header;

import com.bytedance.msdk.base.TTBaseAd;

import mediation.sdk.internal.core.model.LoadResult;

/** A loaded ad kept in the cache, with the result it came from, its request time and when it was cached. */
public class AdWrapper {
    public final TTBaseAd ad;
    public final LoadResult loadResult;
    public final long requestTime;
    public final long cachedAt;

    public AdWrapper(TTBaseAd ad, LoadResult loadResult, long requestTime, long cachedAt) {
        this.ad = ad;
        this.loadResult = loadResult;
        this.requestTime = requestTime;
        this.cachedAt = cachedAt;
    }
}
