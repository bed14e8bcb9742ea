// Stand-in for the OM mediation SDK's rewarded ad registry (mediation.adapter.RewardAdManager), missing from the tree: the loaded rewarded ads by placement.
package mediation.adapter

import ads.PlaceholderCache

object RewardAdManager {
    val cache = PlaceholderCache()
}
