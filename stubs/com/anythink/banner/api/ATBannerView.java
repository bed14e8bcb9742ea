// Stand-in for TopOn (AnyThink) SDK's ATBannerView: no network is contacted; loadAd fills at once with a plain
// placeholder view with the word "Ad" and tells the listener loaded; shown when attached to a window.
package com.anythink.banner.api;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATBannerView extends FrameLayout {
    private ATBannerExListener listener;
    private ATAdInfo loaded;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) { }

    public void setLocalExtra(Map<String, Object> localExtra) { }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) { }

    public void setBannerAdListener(ATBannerExListener listener) { this.listener = listener; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(loaded != null, loaded); }

    public void destroy() {
        removeAllViews();
        loaded = null;
        listener = null;
    }

    public void loadAd() {
        removeAllViews();
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loaded = new ATAdInfo(0, 0.0);
        if (listener != null) listener.onBannerLoaded();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && loaded != null) listener.onBannerShow(loaded);
    }
}
