// Stand-in for TopOn (AnyThink) SDK's ATSDK: init is a no-op here (no network is contacted).
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void setLocalStrategyAssetPath(Context context, String path) { }

    public static void init(Context context, String appId, String appKey) { }
}
