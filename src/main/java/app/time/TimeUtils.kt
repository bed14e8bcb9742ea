package app.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Time-of-day helpers.
 */
object TimeUtils {

    /** Orders two timestamps by their time of day (hour, minute) in the default time zone. */
    fun compareTime(a: Long, b: Long): Int = minuteOfDay(a).compareTo(minuteOfDay(b))

    /** The hour of day (0-23) of [time] in the zone [offsetSeconds] from GMT. */
    fun hourOfDay(offsetSeconds: Int, time: Long): Int =
        Calendar.getInstance(zone(offsetSeconds)).apply { timeInMillis = time }.get(Calendar.HOUR_OF_DAY)

    /** [time] as hours:minutes in the zone [offsetSeconds] from GMT. */
    fun formatHour(offsetSeconds: Int, time: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = zone(offsetSeconds) }.format(Date(time))

    private fun minuteOfDay(time: Long): Int {
        val cal = Calendar.getInstance().apply { timeInMillis = time }
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
    }

    /** The fixed zone [offsetSeconds] from GMT, half and quarter hours kept. */
    fun zone(offsetSeconds: Int): TimeZone = SimpleTimeZone(offsetSeconds * 1000, "GMT")
}
