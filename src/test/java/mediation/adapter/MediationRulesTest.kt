package mediation.adapter

import com.poly.control.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poly.ad.core.ADType
import w8.AdConfigResponse
import w8.InstanceConfig

@RunWith(RobolectricTestRunner::class)
class MediationRulesTest {

    @Test
    fun bidCacheMapsPlacementsAndLearnsTheFloorOfDynamicSources() {
        AverageTracker.averageOf("src-a")
        AverageTracker.cache["src-a"]!!.addSample(2.0)
        AverageTracker.cache["src-a"]!!.addSample(4.0)
        val source = InstanceConfig("a", "src-a", 26, true, "p1", 0.5, 2, false)
        val plan = AdConfigResponse().apply {
            placements = listOf(
                AdConfigResponse.PlacementConfig("p1", 1, 2, listOf(source)),
                AdConfigResponse.PlacementConfig("p2", 1, 3, listOf(source)),
            )
        }
        val cache = BidCache(plan)
        assertEquals(setOf("p1", "p2"), cache.cache.keys)
        assertEquals(listOf("p1", "p2"), AdFormatManager.NATIVE.instancePlacements["src-a"])
        assertEquals(3.0, source.averagePrice, 1e-9)
        cache.loadBids(AdConfigResponse())
        assertTrue(cache.cache.isEmpty())
    }

    @Test
    fun priceBucketsFollowTheTiers() {
        val buckets = PriceBuckets("tiers")
        for (p in listOf(3.7, 7.8, 27.3, 87.0)) buckets.recordSuccess(p)
        // filled tiers 3.5, 7, 24, 80: the best price is the lowest tier that fills well
        assertEquals(3.5, buckets.getBestPrice(), 0.0)
        // the top tier fills, so the next request goes one tier above it
        assertEquals(90.0, buckets.getNextPrice(), 0.0)
        buckets.recordFailure(90.0)
        buckets.recordFailure(90.0)
        assertEquals(80.0, buckets.getNextPrice(), 0.0)
        // requests sent at a tier that never fills are no fills: no raise
        val unfilled = PriceBuckets("requests")
        repeat(3) { unfilled.recordRequest(7.8) }
        assertEquals(0.01, unfilled.getNextPrice(), 0.0)
    }

    @Test
    fun placeholderPricesRaiseTheNextRequestsFloor() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AdManager.managers[ADType.OPEN]!!
        manager.initialize(app, arrayOf("open-rules"), false)
        // no learned price and no configured floor yet: the lowest tier
        assertEquals(0.01, manager.getEcpm("open-rules"), 0.0)
        manager.showAd(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get(),
            "open-rules", null, object : ads.AdEventListener() {}, null)
        // the shown ad's paid event, as the paid-event listeners record it
        StatsCache.recordValue("open-rules", 0.01)
        manager.setTag("open-rules")
        // the 0.01 tier filled, so the mediation's buckets raise the next floor one tier
        assertEquals(0.5, manager.getEcpm("open-rules"), 0.0)
    }
}
