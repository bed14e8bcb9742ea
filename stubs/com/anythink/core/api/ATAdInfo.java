// Stand-in for TopOn (AnyThink) SDK's ATAdInfo: the filled ad source's network, price and extras.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    private final int networkFirmId;
    private final double ecpm;
    private final Map<String, Object> extInfoMap = new HashMap<>();

    public ATAdInfo(int networkFirmId, double ecpm) {
        this.networkFirmId = networkFirmId;
        this.ecpm = ecpm;
    }

    public int getNetworkFirmId() { return networkFirmId; }

    public double getEcpm() { return ecpm; }

    public double getPublisherRevenue() { return ecpm / 1000.0; }

    /**
     * Fixed in this stub, as is the network placement id below; TopOn returns the filled ad
     * source's ids.
     */
    public String getAdsourceId() { return ""; }

    public String getNetworkPlacementId() { return ""; }

    public Map<String, Object> getExtInfoMap() { return extInfoMap; }
}
