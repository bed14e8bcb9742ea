/*
 * Indexes a fetched ad configuration by placement id and, along the way, fills in each instance
 * config and publishes an instance-to-placements map. The constructor runs loadBids once; each
 * call clears the cache and refills it only from a non-empty placements list. The map built here
 * is handed to all six AdFormatManager formats, so they share one index.
 */
package mediation.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import w8.AdConfigResponse;
import w8.InstanceConfig;

public final class BidCache {
    /**
     * Maps placement id to its PlacementConfig; a later group with the same id overwrites the
     * earlier one.
     */
    public final HashMap cache = new HashMap();

    public BidCache(@NotNull AdConfigResponse config) {
        this.loadBids(config);
    }

    public final void loadBids(@NotNull AdConfigResponse config) {
        List<AdConfigResponse.PlacementConfig> bids = config.placements;
        if (bids != null && !(bids.isEmpty())) {
            this.cache.clear();
            HashMap<String, List<String>> map = new HashMap<>();

            for (AdConfigResponse.PlacementConfig bidGroup : bids) {
                if (bidGroup != null) {
                    String bidId = bidGroup.id;

                    List<InstanceConfig> adConfigs = bidGroup.instances;
                    if (adConfigs != null && !(adConfigs.isEmpty())) {
                        for (InstanceConfig adConfig : adConfigs) {
                            // Builds instanceId to placement ids: an instance listed under several
                            // placements collects each id once, in first-seen order.
                            List<String> bidIds = map.get(adConfig.instanceId);
                            if (bidIds == null) {
                                bidIds = new ArrayList<>();
                                map.put(adConfig.instanceId, bidIds);
                            }

                            if (!bidIds.contains(bidId)) {
                                bidIds.add(bidId);
                            }
                            adConfig.placementId = bidId;
                            adConfig.adFormat = bidGroup.adFormat;
                            // Type 4 instances also take their stored moving average when it is
                            // above 1e-9, so a zero average leaves averagePrice unchanged, and
                            // their stats are loaded; a failure while loading is printed and the
                            // loop goes on.
                            if (adConfig.type == 4) {
                                double moving_average = AverageTracker.averageOf(adConfig.instanceId);
                                if (moving_average > 1e-9) {
                                    adConfig.averagePrice = moving_average;
                                }
                                try {
                                    StatsCache.load(adConfig.instanceId);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                    // The group is cached even when it has no instances.
                    this.cache.put(bidId, bidGroup);
                }
            }

            // All six formats hold the same map object, so a change made through one manager shows
            // in the others.
            AdFormatManager.BANNER.instancePlacements = map;
            AdFormatManager.INTERSTITIAL.instancePlacements = map;
            AdFormatManager.REWARDED.instancePlacements = map;
            AdFormatManager.NATIVE.instancePlacements = map;
            AdFormatManager.SPLASH.instancePlacements = map;
            AdFormatManager.APP_OPEN.instancePlacements = map;
        } else {
            this.cache.clear();
        }
    }
}
