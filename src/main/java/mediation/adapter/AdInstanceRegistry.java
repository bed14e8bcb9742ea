/*
 * Keeps one ad instance per placement id, creating it on the first loadAd call and reusing it on
 * later calls. Subclasses supply createAd. loadAd calls it only when the shared bid cache holds a
 * placement config whose adFormat equals this registry's adType.
 */
package mediation.adapter;

import w8.AdConfigResponse;
import x8.AdLoadListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AdInstanceRegistry {
    /**
     * Null values are stored for placements without a matching config. get returns null for those
     * just as for absent keys, so the cache check runs again on each call.
     */
    public final HashMap adInstances;
    public final int adType;

    public AdInstanceRegistry(int adType) {
        this.adType = adType;
        this.adInstances = new HashMap();
    }

    @NotNull
    public abstract com.mitavio.sdk.d1_2 createAd(@NotNull String placementId);

    public final void loadAd(@NotNull String placementId, boolean isBidding, AdLoadListener adLoadListener){
        com.mitavio.sdk.d1_2 adInstance = (com.mitavio.sdk.d1_2) adInstances.get(placementId);
        if (adInstance == null) {
            BidCache bidCache = AdLoadConfig.bidCache;
            AdConfigResponse.PlacementConfig waterfallItemBean = null;
            if (bidCache != null) {
                HashMap cache = bidCache.cache;
                if (cache != null) {
                    waterfallItemBean = (AdConfigResponse.PlacementConfig)cache.get(placementId);
                }
            }
            adInstance = null;
            if (waterfallItemBean != null){
                if (waterfallItemBean.adFormat == adType){
                    adInstance = this.createAd(placementId);
                }
            }
            adInstances.put(placementId, adInstance);
        }
        // With no instance, the load request is dropped and the listener gets no callback.
        if (adInstance != null) {
            adInstance.load(isBidding, adLoadListener);
        }
    }
}
