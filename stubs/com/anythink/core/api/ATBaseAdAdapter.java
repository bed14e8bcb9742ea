// Stand-in for TopOn (AnyThink) SDK's ATBaseAdAdapter, the base of every custom-source adapter; only the members the
// project's custom sources override.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    public abstract void destory();

    public boolean isAdReady() { return false; }

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public Map<String, Object> getNetworkInfoMap() { return null; }

    public abstract String getNetworkPlacementId();

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener listener) { return false; }
}
