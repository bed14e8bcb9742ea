/*
 * Keeps a PriceBuckets per placement in an in-memory map and writes it to MmkvStore as JSON after
 * every update. Each record method fetches or creates the entry, passes the value to
 * recordSuccess, recordFailure or recordRequest, saves it, and prints any Throwable. loadOrCreate
 * never reads storage, so load must run for a placement before recording, or recording starts from
 * a fresh PriceBuckets.
 */
package mediation.adapter

import android.text.TextUtils
import app.AppContext
import app.keys.TextHelper
import java.util.HashMap

object StatsCache {
    val cache = HashMap<String, PriceBuckets>()

    fun save(key: String, value: PriceBuckets) {
        if (AppContext.getContext() != null) {
            val cacheKey = TextHelper.concatStrings("JCelzzT9", key)
            val json = JsonCodec.instance.toJson(value)
            if (!TextUtils.isEmpty(cacheKey)) {
                try {
                    MmkvStore.getMmkv()!!.encode(cacheKey, json)
                } catch (t: Throwable) {
                }
            }
        }
    }

    /**
     * The first call for an id stores a new PriceBuckets, so later calls return that same object.
     */
    fun loadOrCreate(eventPrefix: String): PriceBuckets? {
        return if (cache.containsKey(eventPrefix)) {
            cache[eventPrefix]
        } else {
            val stat = PriceBuckets(eventPrefix)
            cache[eventPrefix] = stat
            stat
        }
    }

    @JvmStatic
    fun recordValue(placementId: String, value: Double) {
        try {
            val stat = loadOrCreate(placementId)
            if (stat != null) {
                stat.recordSuccess(value)
                save(placementId, stat)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun recordPeak(placementId: String, value: Double) {
        try {
            val stat = loadOrCreate(placementId)
            if (stat != null) {
                stat.recordFailure(value)
                save(placementId, stat)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun recordTotal(placementId: String, value: Double) {
        try {
            val stat = loadOrCreate(placementId)
            if (stat != null) {
                stat.recordRequest(value)
                save(placementId, stat)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @JvmStatic
    fun load(placementId: String) {
        var stat: PriceBuckets? = null
        if (AppContext.getContext() != null) {
            val cacheKey = "JCelzzT9$placementId"
            val cached = MmkvStore.getString(cacheKey)
            stat = JsonCodec.instance.fromJson(
                cached ?: "",
                PriceBuckets::class.java
            )
        }
        // A failed decode or a missing context leaves any cached entry as it is.
        if (stat != null) {
            cache[placementId] = stat
        }
    }
}
