package com.anythink.core.api;

/** Stand-in for TopOn's info on a shown ad: the network that filled it and that network's ad id. */
public class ATAdInfo {
    public final String networkName;
    public final String networkPlacementId;

    public ATAdInfo(String networkName, String networkPlacementId) {
        this.networkName = networkName;
        this.networkPlacementId = networkPlacementId;
    }
}
