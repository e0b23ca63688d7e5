package com.evlaza.games.model;

/** A native ad to show: its placement and how many ads it holds. */
public class NativeAdInfo {
    public final String placement;
    public final int count;

    private NativeAdInfo(String placement, int count) {
        this.placement = placement;
        this.count = count;
    }

    public static NativeAdInfo create(String placement, int count) {
        return new NativeAdInfo(placement, count);
    }
}
