/*
 * Loads banner placements through BannerAdWrapper against a BidCache whose banner and interstitial
 * placements share one source, and checks that only the banner placement answers.
 */
package mediation.adapter

import ads.wrapper.BannerAdWrapper
import com.mitavio.sdk.api.bean.OMStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import w8.AdConfigResponse
import w8.InstanceConfig

class AdWrapperLoadTest {

    @Test
    fun bannerLoadsThroughItsRegistryAtTheFloorOnlyForABannerPlacement() {
        val source = InstanceConfig("a", "src-b", 26, false, "b1", 0.7, 1, false)
        AdLoadConfig.bidCache = BidCache(AdConfigResponse().apply {
            placements = listOf(
                AdConfigResponse.PlacementConfig("b1", 1, 1, listOf(source)),
                AdConfigResponse.PlacementConfig("i1", 1, 2, listOf(source)),
            )
        })
        AdLoadConfig.sdkConfig = arrayOf("b1")
        val results = mutableListOf<Pair<OMStatus, Double?>>()
        // The callback collects each status together with the ad's price; a null ad gives a null
        // price.
        BannerAdWrapper("b1").load(false) { status, data, _ -> results += status to data?.price }
        assertEquals(listOf(OMStatus.OM_SUCCESS to 0.7), results)
        // A fresh wrapper for b1 sees the loaded ad, so the loaded data is not held only by the
        // instance that loaded it.
        assertEquals(0.7, BannerAdWrapper("b1").adData!!.price, 0.0)
        // an interstitial placement is not the banner registry's: no instance, no answer
        BannerAdWrapper("i1").load(false) { status, data, _ -> results += status to data?.price }
        assertEquals(1, results.size)
        assertNull(BannerAdWrapper("i1").adData)
    }
}
