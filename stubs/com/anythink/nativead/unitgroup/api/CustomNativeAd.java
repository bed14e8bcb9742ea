// Stand-in for TopOn (AnyThink) SDK's CustomNativeAd, a custom source's native ad; only the members the project calls.
package com.anythink.nativead.unitgroup.api;

import java.util.Map;

public class CustomNativeAd {
    private Map<String, Object> networkInfoMap;

    public void setNetworkInfoMap(Map<String, Object> networkInfoMap) { this.networkInfoMap = networkInfoMap; }
}
