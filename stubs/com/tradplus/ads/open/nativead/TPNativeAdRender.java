// Stand-in for TradPlus SDK's TPNativeAdRender: the app's layout for a native ad, with the views it registers.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

/**
 * Each setter records its view in getClickViews only when click is true; subclasses supply both
 * layout methods.
 */
public abstract class TPNativeAdRender {
    private final ArrayList<View> clickViews = new ArrayList<>();

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView tpNativeAdView);

    public ArrayList<View> getClickViews() { return clickViews; }

    public void setImageView(ImageView view, boolean click) { if (click) clickViews.add(view); }

    public void setIconView(ImageView view, boolean click) { if (click) clickViews.add(view); }

    public void setTitleView(TextView view, boolean click) { if (click) clickViews.add(view); }

    public void setSubTitleView(TextView view, boolean click) { if (click) clickViews.add(view); }

    public void setCallToActionView(TextView view, boolean click) { if (click) clickViews.add(view); }
}
