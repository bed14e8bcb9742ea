// Stand-in for the OM mediation SDK's rewarded ad registry (mediation.adapter.RewardAdManager), missing from the tree: the loaded rewarded ads by placement.
package mediation.adapter

import ads.PlaceholderCache

object RewardAdManager {
    val cache = PlaceholderCache()

    /** the format's placement holders (format 4 of the ad plan), read by the TopOn custom sources */
    @JvmField val instance: AdInstanceRegistry = object : AdInstanceRegistry(4) {
        override fun createAd(placementId: String) = AdFactoryType(placementId, 0)
    }
}
