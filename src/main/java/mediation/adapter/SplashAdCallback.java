/*
 * Translates TradPlus splash listener events into calls on one TradPlusSplashAdapter. Load and
 * impression events first pass the TPAdInfo to reportEcpm, then hand the adapter a mapped network
 * id or ad value; failure events pass an error code and message that default to 0 and null when
 * the error is null. A successful load is accepted once per ad unit id, tracked in the loadedAdIds
 * set of the adapter returned by AdUtils.getAdapter(22) when it is a DuplicateLoadGuard.
 */
package mediation.adapter;

import com.mitavio.sdk.a_2;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;

/**
 * Forwards splash events to one TradPlusSplashAdapter; placementId is the unit this listener was
 * registered for, and the adapter's current adUnitId is the key of the duplicate-load check.
 */
public final class SplashAdCallback extends SplashAdListener {
    public final TradPlusSplashAdapter callback;
    public final String placementId;

    public SplashAdCallback(String placementId, TradPlusSplashAdapter callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(TPAdInfo info) {
        this.callback.a();
    }

    @Override
    public final void onAdClosed(TPAdInfo info) {
        this.callback.b();
    }

    @Override
    public final void onAdImpression(TPAdInfo info) {
        // The eCPM is reported before the base-class impression calls, and the ad value passed on
        // is built from the same TPAdInfo.
        TradPlusSplashAdapter splashAdapter = this.callback;
        TradPlusSplashAdapter.reportEcpm(splashAdapter, info);
        splashAdapter.i();
        splashAdapter.f(TradPlusAdInfoMapper.toAdValue(info));
    }

    @Override
    public final void onAdLoadFailed(TPAdError error) {
        int errorCode = 0;
        String errorMsg = null;
        // A null error still reaches the adapter, as code 0 with a null message.
        errorCode = error != null ? error.getErrorCode() : 0;
        if (error != null) {
            errorMsg = error.getErrorMsg();
        }

        TradPlusSplashAdapter splashAdapter = this.callback;
        splashAdapter.a(errorCode, errorMsg);
    }

    @Override
    public final void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
        // A second load for an ad unit id already in loadedAdIds becomes a failure with -10009 and
        // returns before any load callback; the first load adds the id. Without a
        // DuplicateLoadGuard both steps are skipped and every load goes through.
        a_2 adapter = AdUtils.getAdapter(22);
        if (adapter instanceof DuplicateLoadGuard) {
            if (((DuplicateLoadGuard) adapter).loadedAdIds.contains(this.callback.adUnitId)) {
                this.callback.a(-10009, "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        a_2 adapter2 = AdUtils.getAdapter(22);
        if (adapter2 instanceof DuplicateLoadGuard) {
            ((DuplicateLoadGuard) adapter2).loadedAdIds.add(this.callback.adUnitId);
        }

        TradPlusSplashAdapter tradPlusSplashAdapter = this.callback;
        TradPlusSplashAdapter.reportEcpm(tradPlusSplashAdapter, info);
        // A missing TPAdInfo or network id maps from the empty string, so the mapper always
        // receives a non-null id.
        String adSourceId = info != null ? info.adNetworkId : null;
        if (adSourceId == null) {
            adSourceId = "";
        }
        tradPlusSplashAdapter.c(TradPlusAdInfoMapper.mapNetworkId(adSourceId));
        this.callback.h();
    }

    @Override
    public final void onAdShowFailed(TPAdInfo info, TPAdError error) {
        int errorCode = 0;
        String errorMsg = null;

        errorCode = error != null ? error.getErrorCode() : 0;
        if (error != null) {
            errorMsg = error.getErrorMsg();
        }
        // Show failures go to a different base-class method than load failures, with the same 0
        // and null defaults.
        this.callback.d(errorCode, errorMsg);
    }
}
