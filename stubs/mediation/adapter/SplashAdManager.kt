// Stand-in for the OM mediation SDK's splash (app open) ad registry (mediation.adapter.SplashAdManager), missing from the tree: the loaded splash (app open) ads by placement.
package mediation.adapter

import ads.PlaceholderCache

object SplashAdManager {
    val cache = PlaceholderCache()
}
