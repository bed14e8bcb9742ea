// Stand-in for TradPlus SDK's TPNative: no network is contacted; loadAd fills at once, showAd renders a plain
// material (title "Ad") through the app's render into the container and reports the impression.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public class TPNative {
    private NativeAdListener listener;
    private TPAdInfo loaded;

    public TPNative(Context context, String adUnitId) { }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        loaded = new TPAdInfo("", "0");
        if (listener != null) listener.onAdLoaded(loaded, new TPBaseAd());
    }

    public boolean isReady() { return loaded != null; }

    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        TPAdInfo ad = loaded;
        if (ad == null) return;
        loaded = null;
        render.createAdLayoutView();
        render.renderAdView(new TPNativeAdView());
        if (listener != null) listener.onAdImpression(ad);
    }

    public void onDestroy() { loaded = null; }
}
