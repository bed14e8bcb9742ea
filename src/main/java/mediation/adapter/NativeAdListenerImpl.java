/*
 * Receives TradPlus native-ad callbacks for one placement and forwards them to a
 * TradPlusNativeAdapter. Along the way it turns a missing error into code 0 with a null message
 * and parses eCPM strings to doubles. On load it consults the loadedAdIds set of the initializer
 * returned for id 22, when that is a DuplicateLoadGuard. A placement already in the set is
 * rejected, and any other placement is recorded.
 */
package mediation.adapter;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;

public final class NativeAdListenerImpl extends NativeAdListener {
    public final String placement;
    public final TradPlusNativeAdapter adapter;

    public NativeAdListenerImpl(String placement, TradPlusNativeAdapter adapter) {
        this.placement = placement;
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
        // The contains check uses the placement this listener was built with, while the add below
        // uses the adapter's current placementId; an id already present ends the load with -10009
        // and nothing after runs.
        com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(22);
        if (initializer instanceof DuplicateLoadGuard
                && ((DuplicateLoadGuard) initializer).loadedAdIds.contains(placement)) {
            adapter.a(-10009, "ERROR_LOAD_TWICE_ERROR");
            return;
        }
        com.mitavio.sdk.a_2 loadedInitializer = AdUtils.getAdapter(22);
        if (loadedInitializer instanceof DuplicateLoadGuard) {
            ((DuplicateLoadGuard) loadedInitializer).loadedAdIds.add(adapter.placementId);
        }
        if (tpAdInfo != null) {
            try {
                // A null or non-numeric ecpm string throws here; it is caught and printed, and the
                // load still completes without calling e.
                final double ecpm = Double.parseDouble(tpAdInfo.ecpm);
                adapter.e(ecpm);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // A null info or null network id becomes "" before mapping, so mapNetworkId never receives
        // null.
        String adNetworkId = tpAdInfo != null ? tpAdInfo.adNetworkId : null;
        if (adNetworkId == null) {
            adNetworkId = "";
        }
        adapter.c(TradPlusAdInfoMapper.mapNetworkId(adNetworkId));
        adapter.h();
    }

    @Override
    public void onAdLoadFailed(TPAdError tpAdError) {
        // With no error object, code 0 and a null message are passed on.
        int code = tpAdError != null ? tpAdError.getErrorCode() : 0;
        String msg = tpAdError != null ? tpAdError.getErrorMsg() : null;
        adapter.a(code, msg);
    }

    @Override
    public void onAdImpression(TPAdInfo tpAdInfo) {
        if (tpAdInfo != null) {
            try {
                adapter.e(Double.parseDouble(tpAdInfo.ecpm));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        adapter.i();
        adapter.f(TradPlusAdInfoMapper.toAdValue(tpAdInfo));
    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {
        adapter.a();
    }

    @Override
    public void onAdClosed(TPAdInfo tpAdInfo) {
        adapter.b();
    }

    @Override
    public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
        int code = tpAdError != null ? tpAdError.getErrorCode() : 0;
        String msg = tpAdError != null ? tpAdError.getErrorMsg() : null;
        adapter.d(code, msg);
    }
}
