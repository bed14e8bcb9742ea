package com.health.sense.track

import android.os.Handler
import android.os.Looper
import poly.ad.core.ADType
import poly.ad.model.OptPolyConfig
import util.RevenueCallback

/**
 * Remote Config of the app. Here no fetch is made: every value answers from the in-app defaults below, and the
 * config counts as ready at once.
 */
object FirebaseHelper {
    const val NATIVE_BLOCK_LIST = "native_block_list"
    const val INTER_BLOCK_LIST = "inter_block_list"
    const val BANNER_BLOCK_LIST = "banner_block_list"
    const val PRELOAD_MODE = "preload_mode"
    const val revenueLevelKey = "revenue_level"

    val handler = Handler(Looper.getMainLooper())

    /** The ad placements per format, as AdControl loads them. */
    class PolyConfig(
        val inters: Array<String>,
        val native: Array<String>,
        val banner: Array<String>,
        val open: Array<String>,
        val reward: Array<String>,
        val intersPre: Array<String>,
        val nativePre: Array<String>,
        val openPre: Array<String>,
    )

    private val defaults: Map<String, String> = mapOf(
        NATIVE_BLOCK_LIST to "[]",
        INTER_BLOCK_LIST to "[]",
        BANNER_BLOCK_LIST to "[]",
        PRELOAD_MODE to "0",
        revenueLevelKey to "",
    )

    /** The default mediation config: one TopOn source (net 26 in poly AdManager) per format, floor 0.5. */
    private val defaultOptPolyConfig: OptPolyConfig by lazy {
        fun items(name: String) = listOf(OptPolyConfig.AdItem(poly.ad.model.Platform.TopOn.id, name, name, true, 0.5))
        OptPolyConfig(
            opens = items("open"), inters = items("inter"), natives = items("native"), banners = items("banner"),
            rewards = items("reward"), opensPre = items("open_pre"), intersPre = items("inter_pre"),
            nativesPre = items("native_pre"), bannersPre = items("banner_pre"),
            opensPolyName = "open", intersPolyName = "inter", nativesPolyName = "native", bannersPolyName = "banner",
            rewardsPolyName = "reward", opensPolyNamePre = "open_pre", intersPolyNamePre = "inter_pre",
            nativesPolyNamePre = "native_pre", bannersPolyNamePre = "banner_pre",
        )
    }

    fun whenConfigReady(callback: RevenueCallback) {
        callback.onComplete()
    }

    /** Whether Remote Config answers from a fetch; here it never does (in-app defaults only). */
    fun isEnabled(): Boolean = false

    fun getString(key: String): String = defaults[key] ?: ""

    fun getInt(key: String): Int = getString(key).toIntOrNull() ?: 0

    /** Ads of every format and placement are on by default. */
    fun isAdEnabled(type: ADType, key: String = ""): Boolean = true

    fun getOptPolyConfig(): OptPolyConfig? = defaultOptPolyConfig

    fun getPolyConfig(): PolyConfig {
        val c = defaultOptPolyConfig
        return PolyConfig(
            arrayOf(c.intersPolyName), arrayOf(c.nativesPolyName), arrayOf(c.bannersPolyName),
            arrayOf(c.opensPolyName), arrayOf(c.rewardsPolyName), arrayOf(c.intersPolyNamePre),
            arrayOf(c.nativesPolyNamePre), arrayOf(c.opensPolyNamePre),
        )
    }
}
