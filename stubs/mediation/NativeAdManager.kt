// Stand-in for the OM mediation SDK's native ad registry (mediation.NativeAdManager), missing from the tree: the loaded native ads by placement.
package mediation

import ads.PlaceholderCache

object NativeAdManager {
    val cache = PlaceholderCache()
}
