// Stand-in for TradPlus SDK's TPReward: no network is contacted; loadAd fills at once, showAd reports impression,
// reward and closed.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPReward {
    private RewardAdListener listener;
    private TPAdInfo loaded;

    public TPReward(Context context, String adUnitId) { }

    public void setAdListener(RewardAdListener listener) { this.listener = listener; }

    public void loadAd() {
        loaded = new TPAdInfo("", "0");
        if (listener != null) listener.onAdLoaded(loaded);
    }

    public boolean isReady() { return loaded != null; }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo ad = loaded;
        if (ad == null) return;
        loaded = null;
        if (listener == null) return;
        listener.onAdImpression(ad);
        listener.onAdReward(ad);
        listener.onAdClosed(ad);
    }

    public void onDestroy() { loaded = null; }
}
