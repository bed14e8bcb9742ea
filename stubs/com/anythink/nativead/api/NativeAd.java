// Stand-in for TopOn (AnyThink) SDK's NativeAd: a loaded native ad with plain material (title "Ad"); prepare
// reports the impression.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private final Material material = new Material();

    public NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventListener listener) { this.eventListener = listener; }

    /**
     * Ignored, so no close callback ever comes.
     */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) { }

    public boolean isNativeExpress() { return false; }

    public void destroy() { eventListener = null; }

    public Material getAdMaterial() { return material; }

    public void renderAdContainer(ATNativeAdView view, View container) { }

    /**
     * Reports the impression on prepare here; TopOn reports it once the ad is actually shown.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (eventListener != null) eventListener.onAdImpressed(view, this.info);
    }

    /** the ad's material (TopOn's IATThirdPartyMaterial) */
    public static class Material {
        public String getTitle() { return "Ad"; }

        public String getDescriptionText() { return ""; }

        public String getCallToActionText() { return ""; }

        public View getAdIconView() { return null; }

        public String getIconImageUrl() { return null; }

        public View getAdMediaView(ViewGroup parent) { return null; }

        public String getMainImageUrl() { return null; }
    }
}
