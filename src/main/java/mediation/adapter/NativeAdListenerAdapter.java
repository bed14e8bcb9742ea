/*
 * Forwards Facebook native ad events to a NativeAdAdapter. Errors pass their code and message to
 * a, load calls h, clicks call a() and impressions call i, while media-download events are
 * ignored. The placementId given to the constructor is not kept.
 */
package mediation.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import org.jetbrains.annotations.NotNull;

public final class NativeAdListenerAdapter implements NativeAdListener {
    public final NativeAdAdapter listener;

    public NativeAdListenerAdapter(String placementId, NativeAdAdapter callback) {
        this.listener = callback;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, @NotNull AdError adError) {
        int code = adError.getErrorCode();
        String msg = adError.getErrorMessage();
        listener.a(code, msg);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        listener.h();
    }

    @Override
    public final void onAdClicked(Ad ad) {
        listener.a();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        listener.i();
    }
}
