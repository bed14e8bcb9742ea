// Stand-in for the OM mediation SDK's banner ad registry (mediation.BannerAdManager), missing from the tree: the loaded banner ads by placement.
package mediation

import ads.PlaceholderCache

object BannerAdManager {
    val cache = PlaceholderCache()
}
