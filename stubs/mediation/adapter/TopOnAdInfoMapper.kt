// Stand-in for the OM mediation SDK's TopOn ad-info helpers (mediation.adapter.TopOnAdInfoMapper, also named
// TopOnUtils), the TopOn twin of TradPlusAdInfoMapper: TopOn's network firm ids to the SDK's network ids (the
// table BannerListener spells out), an ATAdInfo to a revenue Bucket, and whether the fill came from the SDK's own
// custom source (the "custom" extra its TopOn custom adapters set), which TopOn cannot show.
package mediation.adapter

import com.anythink.core.api.ATAdInfo

object TopOnAdInfoMapper {
    @JvmStatic
    fun mapNetworkId(networkFirmId: Int): Int = when (networkFirmId) {
        1 -> 11
        2 -> 4
        3 -> 13
        6 -> 14
        13 -> 12
        28 -> 30
        33 -> 29
        50 -> 6
        59 -> 19
        else -> 26
    }

    @JvmStatic
    fun toAdValue(adInfo: ATAdInfo?): Bucket = Bucket(mapNetworkId(adInfo?.networkFirmId ?: 0), adInfo?.ecpm ?: 0.0)

    @JvmStatic
    fun isCustomUnReady(extInfoMap: Map<String, Any?>?): Boolean = extInfoMap?.get("custom") != null
}
