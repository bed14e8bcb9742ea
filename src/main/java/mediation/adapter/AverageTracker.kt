/*
 * Keeps a per-key rolling average of the last six doubles, held in an in-memory map and mirrored
 * as JSON in MmkvStore. averageOf fills the map on first use, either from storage or with a fresh
 * zeroed RollingAverage. Each addSample on that object recomputes its average and writes it back
 * through save.
 */
package mediation.adapter

import android.text.TextUtils
import app.AppContext
import com.google.gson.annotations.SerializedName as c
import app.keys.TextHelper
import java.util.HashMap

object AverageTracker {
    /**
     * Entries are never removed, so once a key is here averageOf stops reading storage for it.
     */
    val cache = HashMap<String, RollingAverage>()

    @JvmStatic
    fun averageOf(eventPrefix: String): Double {
        var stat = cache[eventPrefix]
        if (stat == null) {
            stat = if (AppContext.getContext() != null) {
                val cached = MmkvStore.getString("cAexoWSm$eventPrefix")
                JsonCodec.instance.fromJson(
                    cached ?: "",
                    RollingAverage::class.java
                )
            } else null

            // Reached when there is no context or decoding gives null. The new object is saved at
            // once, though save does nothing while the context is null.
            if (stat == null) {
                stat = RollingAverage(eventPrefix)
                save(eventPrefix, stat)
            }
            cache[eventPrefix] = stat
        }
        return stat.getAverage()
    }

    fun save(key: String, value: RollingAverage) {
        if (AppContext.getContext() != null) {
            val cacheKey = TextHelper.concatStrings("cAexoWSm", key)
            val json = JsonCodec.instance.toJson(value)
            if (!TextUtils.isEmpty(cacheKey)) {
                try {
                    MmkvStore.getMmkv()!!.encode(cacheKey, json)
                } catch (t: Throwable) {
                }
            }
        }
    }

    class RollingAverage(
        @c("JlAxWz1b")
        private val key: String,
    ) {
        @c("ZofpJZ6T")
        private var average: Double = 0.0

        @c("t1yOXmqh")
        private val samples = ArrayList<Double>()

        @c("B3bqDoaoY")
        private var sampleCount: Int = 0

        fun getAverage(): Double = average

        // Keeps the last six samples, overwriting the oldest slot once full.
        fun addSample(value: Double): Double {
            // sampleCount is never capped, so index cycles from 0 to 5. With samples 1 to 7, the
            // seventh lands in slot 0, giving [7,2,3,4,5,6] and an average of 27 / 6 = 4.5.
            sampleCount++
            val index = (sampleCount - 1) % 6
            if (samples.size < 6) {
                samples.add(value)
            } else {
                samples[index] = value
            }
            var sum = 0.0
            for (s in samples) sum += s
            average = sum / samples.size
            save(key, this)
            return average
        }
    }
}
