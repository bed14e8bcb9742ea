// Stand-in for TradPlus SDK's TPAdInfo: the filled ad source's network, price (a string) and paid data.
package com.tradplus.ads.base.bean;

import java.util.Map;

public class TPAdInfo {
    public String adNetworkId = "";
    public String ecpm = "0";
    public Map<String, Object> impPaidData;

    public TPAdInfo(String adNetworkId, String ecpm) {
        this.adNetworkId = adNetworkId;
        this.ecpm = ecpm;
    }
}
