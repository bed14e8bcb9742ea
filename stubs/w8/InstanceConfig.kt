// Stand-in for the OM mediation SDK's (com.mitavio.sdk) instance config DTO (renamed package w8): one ad source of a placement.
package w8

class InstanceConfig(
    @JvmField var adId: String,
    @JvmField var instanceId: String,
    @JvmField var networkId: Int,
    @JvmField var isDynamic: Boolean,
    @JvmField var placementName: String,
    /** the request's price floor, learned by BidCache/AverageTracker for type 4 */
    @JvmField var averagePrice: Double,
    @JvmField var adFormat: Int,
    @JvmField var isSubstitute: Boolean,
) {
    @JvmField var placementId: String? = null
    @JvmField var type: Int = if (isDynamic) 4 else 0
}
