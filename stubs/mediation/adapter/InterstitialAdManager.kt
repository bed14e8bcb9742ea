// Stand-in for the OM mediation SDK's interstitial ad registry (mediation.adapter.InterstitialAdManager), missing from the tree: the loaded interstitial ads by placement.
package mediation.adapter

import ads.PlaceholderCache

object InterstitialAdManager {
    val cache = PlaceholderCache()
}
