package com.bytedance.msdk.base;

/** Stand-in for GroMore's loaded ad: the network that filled it, its place in the waterfall and its cpm. */
public class TTBaseAd {
    private final String adNetWorkName;
    private final int loadSort;
    private final int showSort;
    private final double cpm;
    private final boolean bidingAd;

    public TTBaseAd(String adNetWorkName, int loadSort, int showSort, double cpm, boolean bidingAd) {
        this.adNetWorkName = adNetWorkName;
        this.loadSort = loadSort;
        this.showSort = showSort;
        this.cpm = cpm;
        this.bidingAd = bidingAd;
    }

    public String getAdNetWorkName() { return adNetWorkName; }
    public int getLoadSort() { return loadSort; }
    public int getShowSort() { return showSort; }
    public double getCpm() { return cpm; }
    public boolean isBidingAd() { return bidingAd; }
}
