// Stand-in for TopOn (AnyThink) SDK's ATNativeNetworkListener: a native request's outcome.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
