/*
 * Formats float readings. When CacheControl.deviceId differs from unit, a value is first
 * multiplied by 0.0338 and passed through round(3), so 100 becomes about 3.38. When the two are
 * equal, the value is used as is.
 */
package app.common

import app.actions.StringDecoder
import app.utils.round
import com.health.sense.cache.CacheControl

object ValueFormatter {

    private val unit = StringDecoder.c("", "")

    fun scaleValue(value: Float): Float {
        return if (CacheControl.deviceId == unit) value else (value * 0.0338f).toFloat()
            .round(3)
    }

    fun formatFloat(value: Float): String {
        val intValue = value.toInt()
        // Whole values drop the fractional part, so 5.0 prints as "5". Any other value prints from
        // round(3).
        return if (intValue.toFloat() == value) {
            intValue.toString()
        } else {
            value.round(3).toString()
        }
    }

    fun formatValue(value: Float): String {
        val v = if (CacheControl.deviceId == unit) {
            formatFloat(value)
        } else {
            formatFloat(value.times(0.0338f).round(3))
        }
        return when (CacheControl.deviceId) {
            null, unit -> "$v"
            else -> "$v"
        }
    }
}
