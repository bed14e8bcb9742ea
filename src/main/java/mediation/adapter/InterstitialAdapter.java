/*
 * Wraps a Facebook Audience Network interstitial as a BaseAdAdapter. loadAd builds a new
 * InterstitialAd from the app context and a bid string taken from the extras. The inner listener
 * forwards load, error, click, impression and dismiss events to inherited callback methods.
 * showInterstitial and destroyAd act on the ad held in the interstitialAd field, which loadAd
 * replaces on each call and destroyAd clears. The bid-load and banner entry points do nothing.
 */
package mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import mediation.adapter.AdapterCallback;

import app.AppContext;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import nativead.NativeAdContainer;

public final class InterstitialAdapter extends BaseAdAdapter {
    public InterstitialAd interstitialAd;

    public InterstitialAdapter(@NotNull AdapterCallback callback) {
        super(callback);
    }

    @Override
    public final void loadAd(@NotNull String placementId, @NotNull HashMap extras) {
        Context context = AppContext.getContext();
        // Each call overwrites the field, so only the most recent ad is later shown or destroyed.
        InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        this.interstitialAd = interstitialAd;
        // String.valueOf turns a missing value into the text "null", which is then passed as the
        // bid.
        Object obj = extras.get("SXiJDGhC");
        try {
            // Any Throwable while building or starting the load is reported through a with -10007
            // and ERROR_LOAD_EXCEPTION instead of being thrown. The field still holds the new ad,
            // so isEmpty returns false.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withBid(String.valueOf(obj)).withAdListener(new InterstitialListener()).build());
        } catch (Throwable throwable) {
            a(-10007, "ERROR_LOAD_EXCEPTION");
        }
    }

    /**
     * Returns true whenever an ad object exists, even before it has loaded. The activity argument
     * is not passed to show().
     */
    @Override
    public final boolean showInterstitial(@NotNull Activity activity) {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show();
            return true;
        }
        return false;
    }

    @Override
    public final void destroyAd() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Clearing the field makes isEmpty return true and showInterstitial return false until the
        // next loadAd.
        this.interstitialAd = null;
    }

    @Override
    public final boolean isEmpty() {
        return this.interstitialAd == null;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void loadAdWithBid(@NotNull String placementId, @NotNull HashMap extras, boolean download) {
    }

    @Override
    public final boolean showBanner(@NotNull Activity activity, @NotNull ViewGroup container) {
        return false;
    }

    @Override
    public final boolean loadBanner(@NotNull ViewGroup container, @NotNull NativeAdContainer container2) {
        return false;
    }

    /**
     * Declared as an inner class so it can reach the outer adapter's inherited methods. Load calls
     * h, errors pass the SDK code and message to a, dismiss calls b, clicks call a() and
     * impressions call i. Display events are ignored.
     */
    public final class InterstitialListener implements InterstitialAdListener {
        @Override
        public final void onInterstitialDisplayed(@NotNull Ad ad) {
        }

        @Override
        public final void onAdLoaded(@NotNull Ad ad) {
            InterstitialAdapter.this.h();
        }

        @Override
        public final void onInterstitialDismissed(@NotNull Ad ad) {
            InterstitialAdapter.this.b();
        }

        @Override
        public final void onError(@NotNull Ad ad, @NotNull AdError adError) {
            int code = adError.getErrorCode();
            String msg = adError.getErrorMessage();
            InterstitialAdapter.this.a(code, msg);
        }

        @Override
        public final void onAdClicked(@NotNull Ad ad) {
            InterstitialAdapter.this.a();
        }

        @Override
        public final void onLoggingImpression(@NotNull Ad ad) {
            InterstitialAdapter.this.i();
        }
    }

}
