// Stand-in for TopOn (AnyThink) SDK's ATRewardVideoAd: no network is contacted; load fills at once, show reports
// play start, reward, play end and closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;
    private ATAdInfo loaded;

    public ATRewardVideoAd(Context context, String placementId) { }

    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) { }

    public void load() {
        loaded = new ATAdInfo(0, 0.0);
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    public boolean isAdReady() { return loaded != null; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(loaded != null, loaded); }

    /**
     * Fires all four callbacks at once with no video; TopOn calls them as a real video plays.
     */
    public void show(Activity activity) {
        ATAdInfo ad = loaded;
        if (ad == null) return;
        loaded = null;
        if (listener == null) return;
        listener.onRewardedVideoAdPlayStart(ad);
        listener.onReward(ad);
        listener.onRewardedVideoAdPlayEnd(ad);
        listener.onRewardedVideoAdClosed(ad);
    }
}
