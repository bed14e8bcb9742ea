/*
 * Converts TradPlus ad information into internal values: a network id string becomes an integer
 * code, and that code plus an ecpm become a Bucket. The layer-by-layer load callbacks of
 * LoadAdEveryLayerListener are all left empty.
 */
package mediation.adapter

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener
import java.math.RoundingMode

class TradPlusAdInfoMapper(adUnitId: String?) : LoadAdEveryLayerListener {

    override fun onBiddingEnd(adInfo: TPAdInfo?, error: TPAdError?) {}

    override fun onAdStartLoad(adUnitId: String?) {}

    override fun onBiddingStart(adInfo: TPAdInfo?) {}

    override fun oneLayerLoadStart(adInfo: TPAdInfo?) {}

    override fun oneLayerLoaded(adInfo: TPAdInfo?) {}

    override fun onAdIsLoading(adUnitId: String?) {}

    override fun oneLayerLoadFailed(error: TPAdError?, adInfo: TPAdInfo?) {}

    override fun onAdAllLoaded(isFall: Boolean) {}

    companion object {
        @JvmStatic
        fun mapNetworkId(networkId: String): Int {
            // Any id not listed, including a missing network id, maps to 26; e.g. "7" gives 12 and
            // "48" gives 29.
            return when (networkId) {
                "2" -> 4
                "7" -> 12
                "1" -> 11
                "19" -> 6
                "18" -> 14
                "23" -> 13
                "48" -> 29
                "57" -> 19
                else -> 26
            }
        }

        @JvmStatic
        fun toAdValue(adInfo: TPAdInfo?): Bucket {
            val mapNetworkId = mapNetworkId(adInfo?.adNetworkId ?: "")
            // A null adInfo or ecpm gives 0.0, and a value that fails to convert is logged and
            // also gives 0.0.
            val ecpm: Double = try {
                adInfo?.ecpm?.toDouble() ?: 0.0
            } catch (th: Throwable) {
                th.printStackTrace()
                0.0
            }

            // For mapped network 4, derive the ecpm from the paid value in micros
            var finalEcpm = ecpm
            if (mapNetworkId == 4) {
                try {
                    adInfo?.impPaidData?.let { paidData ->
                        val paidValueMicros = paidData.get("paid_valueMicros")

                        // Only a Long value is used; any other type or a missing entry keeps the
                        // reported ecpm. E.g. 1234567 micros becomes 1234.567 after dividing by
                        // 1000 to six decimals rounded half-up.
                        val valueMicrosLong = paidValueMicros as? Long

                        valueMicrosLong?.let { micros ->
                            val calculatedEcpm = micros.toBigDecimal().divide(1000.toBigDecimal(), 6, RoundingMode.HALF_UP).toDouble()
                            finalEcpm = calculatedEcpm
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure here is logged and the ecpm computed above is kept.
                    e.printStackTrace()
                }
            }

            return Bucket(mapNetworkId, finalEcpm)
        }
    }
}
