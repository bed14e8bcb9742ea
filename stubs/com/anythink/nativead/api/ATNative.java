// Stand-in for TopOn (AnyThink) SDK's ATNative: no network is contacted; makeAdRequest fills at once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATNative {
    private final ATNativeNetworkListener listener;
    private ATAdInfo loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) { }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(loaded != null, loaded); }

    /**
     * Calls onNativeAdLoaded at once and never fails, unlike TopOn, which loads over the network
     * and reports later.
     */
    public void makeAdRequest() {
        loaded = new ATAdInfo(0, 0.0);
        if (listener != null) listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd() {
        ATAdInfo ad = loaded;
        loaded = null;
        return ad == null ? null : new NativeAd(ad);
    }
}
