// Stand-in for the OM mediation SDK's interstitial ad registry (mediation.adapter.InterstitialAdManager), missing from the tree: the loaded interstitial ads by placement.
package mediation.adapter

import ads.PlaceholderCache

object InterstitialAdManager {
    val cache = PlaceholderCache()

    /** the format's placement holders (format 2 of the ad plan), read by the TopOn custom sources */
    @JvmField val instance: AdInstanceRegistry = object : AdInstanceRegistry(2) {
        override fun createAd(placementId: String) = AdFactoryType(placementId, 0)
    }
}
