// Stand-in for TradPlus SDK's TPSplash: no network is contacted; loadAd fills at once, showAd puts a plain "Ad" view
// into the container and reports impression then closed.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public class TPSplash {
    private SplashAdListener listener;
    private TPAdInfo loaded;

    public TPSplash(Context context, String adUnitId) { }

    public void setAdListener(SplashAdListener listener) { this.listener = listener; }

    public void loadAd(ViewGroup container) {
        loaded = new TPAdInfo("", "0");
        if (listener != null) listener.onAdLoaded(loaded, new TPBaseAd());
    }

    public boolean isReady() { return loaded != null; }

    public void showAd(ViewGroup container) {
        TPAdInfo ad = loaded;
        if (ad == null) return;
        loaded = null;
        if (container != null) {
            TextView view = new TextView(container.getContext());
            view.setText("Ad");
            container.addView(view);
        }
        if (listener != null) {
            listener.onAdImpression(ad);
            listener.onAdClosed(ad);
        }
    }

    public void onDestroy() { loaded = null; }
}
