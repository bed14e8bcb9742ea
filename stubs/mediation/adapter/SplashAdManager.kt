// Stand-in for the OM mediation SDK's splash (app open) ad registry (mediation.adapter.SplashAdManager), missing from the tree: the loaded splash (app open) ads by placement.
package mediation.adapter

import ads.PlaceholderCache

object SplashAdManager {
    val cache = PlaceholderCache()

    /** the format's placement holders (format 5 of the ad plan), read by the TopOn custom sources */
    @JvmField val instance: AdInstanceRegistry = object : AdInstanceRegistry(5) {
        override fun createAd(placementId: String) = AdFactoryType(placementId, 0)
    }
}
