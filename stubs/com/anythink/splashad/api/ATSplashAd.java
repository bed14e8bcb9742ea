// Stand-in for TopOn (AnyThink) SDK's ATSplashAd: no network is contacted; loadAd fills at once, show puts a plain
// "Ad" view into the container and reports shown then dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATSplashAd {
    private ATSplashExListener listener;
    private ATAdInfo loaded;

    /**
     * fetchAdTimeout is ignored, so onAdLoadTimeout never fires, unlike TopOn.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setAdListener(ATSplashExListener listener) { this.listener = listener; }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) { }

    public void loadAd() {
        loaded = new ATAdInfo(0, 0.0);
        if (listener != null) listener.onAdLoaded(false);
    }

    public boolean isAdReady() { return loaded != null; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(loaded != null, loaded); }

    /**
     * Reports shown then dismissed at once; TopOn dismisses on skip or countdown end.
     */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo ad = loaded;
        if (ad == null) return;
        loaded = null;
        if (container != null) {
            TextView view = new TextView(container.getContext());
            view.setText("Ad");
            container.addView(view);
        }
        if (listener != null) {
            listener.onAdShow(ad);
            listener.onAdDismiss(ad, new ATSplashAdExtraInfo());
        }
    }

    public void onDestroy() { }
}
