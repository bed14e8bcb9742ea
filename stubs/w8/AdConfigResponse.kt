// Stand-in for the OM mediation SDK's (com.mitavio.sdk) ad plan DTO (renamed package w8): its placements, each with its ad sources.
package w8

class AdConfigResponse {
    @JvmField var placements: List<PlacementConfig>? = null

    class PlacementConfig(
        @JvmField val id: String,
        @JvmField val cacheNum: Int,
        @JvmField val adFormat: Int,
        @JvmField val instances: List<InstanceConfig>?,
    )
}
