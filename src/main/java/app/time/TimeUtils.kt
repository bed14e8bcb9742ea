package app.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Time-of-day helpers.
 */
object TimeUtils {

    /** Orders two timestamps by their time of day (hour, minute) in the default time zone. */
    fun compareTime(a: Long, b: Long): Int = minuteOfDay(a).compareTo(minuteOfDay(b))

    /** The hour of day (0-23) of [time] in the zone [offsetHours] from GMT. */
    fun hourOfDay(offsetHours: Int, time: Long): Int =
        Calendar.getInstance(zone(offsetHours)).apply { timeInMillis = time }.get(Calendar.HOUR_OF_DAY)

    /** [time] as hours:minutes in the zone [offsetHours] from GMT. */
    fun formatHour(offsetHours: Int, time: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = zone(offsetHours) }.format(Date(time))

    private fun minuteOfDay(time: Long): Int {
        val cal = Calendar.getInstance().apply { timeInMillis = time }
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
    }

    private fun zone(offsetHours: Int): TimeZone =
        TimeZone.getTimeZone("GMT" + (if (offsetHours >= 0) "+$offsetHours" else "$offsetHours") + ":00")
}
