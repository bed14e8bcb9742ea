// Stand-in for the poly ad library's operating config (poly.ad.model.OptPolyConfig), read from Remote Config:
// per ad format its ad sources, mediation group name and cache size, plus the preload ("Pre") sets.
package poly.ad.model

class OptPolyConfig(
    val opens: List<AdItem> = emptyList(),
    val inters: List<AdItem> = emptyList(),
    val natives: List<AdItem> = emptyList(),
    val banners: List<AdItem> = emptyList(),
    val rewards: List<AdItem> = emptyList(),
    val opensPre: List<AdItem> = emptyList(),
    val intersPre: List<AdItem> = emptyList(),
    val nativesPre: List<AdItem> = emptyList(),
    val bannersPre: List<AdItem> = emptyList(),
    val opensPolyName: String = "",
    val intersPolyName: String = "",
    val nativesPolyName: String = "",
    val bannersPolyName: String = "",
    val rewardsPolyName: String = "",
    val opensPolyNamePre: String = "",
    val intersPolyNamePre: String = "",
    val nativesPolyNamePre: String = "",
    val bannersPolyNamePre: String = "",
    val opensCacheNum: Int = 1,
    val intersCacheNum: Int = 1,
    val nativesCacheNum: Int = 1,
    val bannersCacheNum: Int = 1,
    val rewardsCacheNum: Int = 1,
    val opensCacheNumPre: Int = 1,
    val intersCacheNumPre: Int = 1,
    val nativesCacheNumPre: Int = 1,
    val bannersCacheNumPre: Int = 1,
    val topOnInfo: TopOnInfo? = null,
) {
    class AdItem(
        val platform: Int,
        val adId: String,
        val instanceId: String,
        val isDynamic: Boolean = false,
        val minECPM: Double = 0.0,
        val isSubstitute: Boolean = false,
    )

    class TopOnInfo(val appId: String, val appKey: String)
}
