/*
 * Holds one waterfall item's settings as given. setCpm takes the cpm as text and parses it to a
 * double, so text that is not a number throws. deferred has no setter and is set through its
 * public field.
 */
package mediation.sdk.internal.core.model;

import java.util.Map;

/** Stand-in for GroMore's waterfall item: one ad network slot with its sorts, bidding type and cpm. */
public class AdItem {
    private String slotId;
    private int biddingType;
    private String networkName;
    private String appId;
    private int slotType;
    private int loadSort;
    private int showSort;
    private int timeout;
    private double cpm;
    private double exchangeRate;
    private String extra;
    private int style;
    private Map<String, Object> params;
    public boolean deferred;

    public String getSlotId() { return slotId; }
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public int getBiddingType() { return biddingType; }
    public void setBiddingType(int biddingType) { this.biddingType = biddingType; }
    public String getNetworkName() { return networkName; }
    public void setNetworkName(String networkName) { this.networkName = networkName; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public int getSlotType() { return slotType; }
    public void setSlotType(int slotType) { this.slotType = slotType; }
    public int getLoadSort() { return loadSort; }
    public void setLoadSort(int loadSort) { this.loadSort = loadSort; }
    public int getShowSort() { return showSort; }
    public void setShowSort(int showSort) { this.showSort = showSort; }
    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public double getCpm() { return cpm; }
    public void setCpm(String cpm) { this.cpm = Double.parseDouble(cpm); }
    public double getExchangeRate() { return exchangeRate; }
    public void setExchangeRate(double exchangeRate) { this.exchangeRate = exchangeRate; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
    public Map<String, Object> getParams() { return params; }
    public void setParams(Map<String, Object> params) { this.params = params; }
    public boolean isDeferred() { return deferred; }
}
