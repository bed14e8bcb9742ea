/*
 * Wraps a TradPlus TPNative for one native placement. Each loadAd destroys the previous ad and
 * builds a fresh one with a new NativeAdListenerImpl, and loadBanner renders the loaded ad into a
 * container. The placement is removed from loadedAdIds of the initializer returned for id 22 when
 * a new ad is not ready, on every banner show and on resume. That lets the listener accept the
 * next load.
 */
package mediation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tradplus.ads.open.nativead.TPNative;

import app.AppContext;

import java.util.HashMap;

import kotlin.Unit;

import nativead.NativeAdContainer;

import org.jetbrains.annotations.NotNull;

public final class TradPlusNativeAdapter extends BaseAdAdapter {
    public String placementId = "";
    public TPNative nativeAd;

    public TradPlusNativeAdapter(@NotNull AdapterCallbackWrapper callback) {
        super(callback);
    }


    @Override
    public void loadAd(@NotNull String adUnitId, @NotNull HashMap payload) {
        placementId = adUnitId;

        Unit unit = null;
        Context context = AppContext.getContext();
        if (context != null) {
            // The old ad is detached and destroyed first, so its listener cannot report into this
            // adapter after replacement.
            destroyAd();
            nativeAd = new TPNative(context, placementId);
            nativeAd.setAdListener(new NativeAdListenerImpl(adUnitId, this));

            // A just-built ad is checked; when not ready its placement is cleared so the listener
            // does not reject this load as a second one.
            if (!nativeAd.isReady()) {
                com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(22);
                if (initializer instanceof DuplicateLoadGuard) {
                    ((DuplicateLoadGuard) initializer).loadedAdIds.remove(placementId);
                }
            }
            nativeAd.loadAd();//开始加载
            unit = Unit.INSTANCE;
        }
        // Only a missing application context reaches here, reported as -10008.
        if (unit == null) {
            a(-10008, "ERROR_LOAD_NULL");
        }
    }

    @Override
    public boolean loadBanner(@NotNull ViewGroup container, @NotNull NativeAdContainer nativeAdContainer) {
        // The placement is cleared before the null check, so even a call with no ad removes it.
        com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(22);
        if (initializer instanceof DuplicateLoadGuard) {
            ((DuplicateLoadGuard) initializer).loadedAdIds.remove(placementId);
        }

        if (nativeAd == null) return false;

        boolean showResult = false;
        // Returns true only when showAd returns normally; a null container or an exception from
        // showAd, which is printed, gives false.
        if (nativeAdContainer != null) {
            try {
                nativeAd.showAd(nativeAdContainer, new NativeAdRenderer(container, nativeAdContainer), "");
                showResult = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return showResult;
    }

    @Override
    public void destroyAd() {
        if (nativeAd != null) {
            nativeAd.setAdListener(null);
        }
        if (null != nativeAd) {
            nativeAd.onDestroy();
        }
        nativeAd = null;
    }

    @Override
    public boolean isEmpty() {
        // Reports not empty whatever the state of nativeAd.
        return false;
    }

    @Override
    public void onResume() {
        com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(22);
        if (initializer instanceof DuplicateLoadGuard) {
            ((DuplicateLoadGuard) initializer).loadedAdIds.remove(placementId);
        }
    }
}
