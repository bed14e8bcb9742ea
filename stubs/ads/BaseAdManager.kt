// Stand-in for ads.BaseAdManager, the per-format ad manager over the OM mediation core (com.mitavio.sdk) and the
// ad networks' SDKs (TopOn, TradPlus, Meta AN, AdMob, ...), none of which is in the tree. No network is contacted:
// a load answers at once with a placeholder ad priced from the request's floor (the placement's configured floor,
// raised by the mediation's learned price buckets); a full-screen show reports shown then closed (rewarded first
// for a rewarded ad); a native or banner show puts a plain "Ad" view into its container. The fills and prices go
// through the mediation's own rules (StatsCache price buckets, AverageTracker).
package ads

import android.app.Activity
import android.app.Application
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.ads.AdSize
import app.ads.BannerParams
import app.ads.NativeParams
import mediation.adapter.AdLoadConfig
import mediation.adapter.AverageTracker
import mediation.adapter.StatsCache
import poly.ad.core.ADType
import poly.ad.model.Platform

/** A loaded placeholder ad. */
class PlaceholderAd(val placementId: String, val price: Double, val platform: Platform) {
    private var released = false

    fun isActive(): Boolean = !released

    fun release() {
        released = true
    }

    /** Resets the ad's show/click state when the app comes back ([keepLoaded]: it stays loaded); a placeholder keeps none. */
    fun reset(keepLoaded: Boolean) {
        if (!keepLoaded) release()
    }
}

/** The loaded ads of one format, by placement id. */
class PlaceholderCache {
    val ads = LinkedHashMap<String, PlaceholderAd?>()
}

abstract class BaseAdManager(val type: ADType, val cache: PlaceholderCache) : AdManager {
    private var tag: String? = null

    override fun initialize(application: Application, initializationConfigs: Array<String>, debugMode: Boolean) {
        AdLoadConfig.sdkConfig = initializationConfigs
        AdLoadConfig.released = false
        initializationConfigs.forEach { load(it) }
    }

    /** Loads the placement at once: a placeholder priced from the request's floor. */
    fun load(placementId: String): PlaceholderAd {
        cache.ads[placementId]?.takeIf { it.isActive() }?.let { return it }
        val instance = AdLoadConfig.bidCache?.cache?.get(placementId)
            .let { it as? w8.AdConfigResponse.PlacementConfig }?.instances?.firstOrNull()
        val sourceId = instance?.instanceId ?: placementId
        val learned = StatsCache.loadOrCreate(sourceId)?.getNextPrice() ?: 0.01
        val floor = maxOf(instance?.averagePrice ?: 0.01, learned)
        StatsCache.recordTotal(sourceId, floor)
        AverageTracker.averageOf(sourceId)
        AverageTracker.cache[sourceId]?.addSample(floor)
        val platform = if (instance?.networkId == 26) Platform.TopOn else Platform.UnName
        return PlaceholderAd(placementId, floor, platform).also { cache.ads[placementId] = it }
    }

    override fun showAd(
        activity: Activity, adPosition: String, placementName: String?, adListener: AdEventListener,
        adSize: AdSize?, isFullscreenLoading: Boolean,
    ) {
        val ad = cache.ads[adPosition]?.takeIf { it.isActive() }
            ?: cache.ads.values.firstOrNull { it != null && it.isActive() } ?: load(tag ?: adPosition)
        cache.ads.remove(ad.placementId)
        when (adSize) {
            is NativeParams -> putPlaceholder(adSize.view)
            is BannerParams -> putPlaceholder(adSize.view)
            else -> {}
        }
        adListener.onAdShown(ad.platform, adPosition, ad.price)
        if (adSize == null) {
            if (type == ADType.REWARD) adListener.onReward()
            adListener.onClose()
        }
        ad.release()
    }

    private fun putPlaceholder(container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(container.context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun setTag(tag: String) {
        this.tag = tag
        load(tag)
    }

    override fun isLoaded(): Boolean = cache.ads.values.any { it != null }

    override fun isReady(): Boolean = cache.ads.values.any { it != null && it.isActive() }

    override fun getEcpm(adPosition: String?): Double {
        val ads = cache.ads.values.filterNotNull().filter { it.isActive() }
        val ad = if (adPosition == null) ads.maxByOrNull { it.price } else ads.firstOrNull { it.placementId == adPosition }
        return ad?.price ?: -1.0
    }
}
