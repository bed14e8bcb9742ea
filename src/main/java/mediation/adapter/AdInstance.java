/*
 * Runs one ad slot. e(extras) picks a concrete BaseAdAdapter from the config's network id, gives
 * it an AdapterCallbackWrapper that points back at this instance, and starts the load. l() later
 * decides whether that adapter is released. The adapter field is the only link between the two
 * calls, so an l() that runs before e() finds it null.
 */
package mediation.adapter;

import java.util.HashMap;

import w8.AdConfig2;

public final class AdInstance extends com.mitavio.sdk.f_2 {
    /**
     * Set by e() and cleared to null by l() once the adapter is released.
     */
    public BaseAdAdapter adapter;

    public AdInstance(AdConfig2 adConfig, double d, com.mitavio.sdk.r_2 listener) {
        super(adConfig, d, listener);
    }

    @Override
    public final void e(HashMap extras) {
        int i;
        BaseAdAdapter baseAdAdapter;
        // A null config counts as network 0, which falls through to NativeAdAdapter.
        AdConfig2 adConfig = this.a;
        if (adConfig != null) {
            i = adConfig.networkId;
        } else {
            i = 0;
        }
        // The wrapper routes every adapter event back to this instance's inherited handlers.
        AdapterCallbackWrapper adapterCallbackWrapper = new AdapterCallbackWrapper(this);
        // Network 4 gets z_2, 22 gets TradPlusNativeAdapter and 26 gets TopOnNativeAdapter. Network
        // 11 and every unlisted id get NativeAdAdapter.
        if (i != 4) {
            if (i != 11) {
                if (i != 22) {
                    if (i != 26) {
                        baseAdAdapter = new NativeAdAdapter(adapterCallbackWrapper);
                    } else {
                        baseAdAdapter = new TopOnNativeAdapter(adapterCallbackWrapper);
                    }
                } else {
                    baseAdAdapter = new TradPlusNativeAdapter(adapterCallbackWrapper);
                }
            } else {
                baseAdAdapter = new NativeAdAdapter(adapterCallbackWrapper);
            }
        } else {
            baseAdAdapter = new com.mitavio.sdk.z_2(adapterCallbackWrapper);
        }
        this.adapter = baseAdAdapter;
        String placementId;
        // A missing config or placement id loads with an empty placement id instead of failing
        // here.
        if (adConfig == null || (placementId = adConfig.placementId) == null) {
            placementId = "";
        }
        baseAdAdapter.loadAd(placementId, extras);
    }

    @Override
    public final boolean l() {
        boolean l = super.l();
        if (l) {
            BaseAdAdapter baseAdAdapter = this.adapter;
            if (baseAdAdapter != null) {
                baseAdAdapter.r();
            }
        }
        // release starts true. It is turned off only when super.l() returned false and an existing
        // adapter's q() also returns false, so with no adapter the instance is always released.
        // Example: super false and q() false returns false and keeps the adapter; super true calls
        // r() first and then releases.
        boolean release = true;
        if (!l) {
            BaseAdAdapter currentAdapter = this.adapter;
            if (currentAdapter != null ? !currentAdapter.q() : false) {
                release = false;
            }
        }
        if (release) {
            BaseAdAdapter adapterToDestroy = this.adapter;
            if (adapterToDestroy != null) {
                adapterToDestroy.p();
            }
            // Clearing both references means a later l() finds no adapter and releases again
            // without calling p().
            this.adapter = null;
            this.d = null;
        }
        return release;
    }
}
