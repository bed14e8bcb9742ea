/*
 * Converts epoch milliseconds and Date values into calendar fields, day and hour boundaries and
 * formatted strings, using the default time zone and locale. Most methods build a fresh Calendar
 * through getCalendar or Calendar.getInstance, set its time, then read or overwrite fields. Each
 * formatting or parsing call creates its own SimpleDateFormat. The parse helpers report failure
 * with a null or -1 result instead of throwing ParseException.
 */
package app.common

import android.app.Application
import app.actions.StringDecoder
import com.healthapplines.healthsense.bloodpressure.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Uses device's current timezone
 */
object DateUtils {

    init {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    /**
     * A new formatter per call keeps one SimpleDateFormat from being shared across threads.
     */
    fun formatDate(pattern: String?, d: Date?): String {
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(d)
    }

    /**
     * Wraps the epoch in a Date and formats it through format2, which behaves like formatDate.
     */
    fun formatEpoch(epoch: Long, pattern: String?): String {
        val date = Date(epoch)
        return format2(pattern, date)
    }

    fun format2(pattern: String?, d: Date?): String {
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(d)
    }

    @JvmField
    val firstConstant = StringDecoder.decode("", "")
    @JvmField
    val secondConstant = StringDecoder.decode("", "")

    private val baseFormatter = SimpleDateFormat(StringDecoder.decode("", ""))

    /**
     * Counts whole years from d1 to d2, and require throws IllegalArgumentException when d2 is
     * before d1; the start fields come from d2 and the end fields from d1.
     */
    fun yearsBetween(d1: Date?, d2: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = d2
        require(!calendar.before(d1)) { StringDecoder.decode("", "") }
        val startYear = calendar[Calendar.YEAR]
        val startMonth = calendar[Calendar.MONTH]
        val startDay = calendar[Calendar.DAY_OF_MONTH]
        calendar.time = d1
        val endYear = calendar[Calendar.YEAR]
        val endMonth = calendar[Calendar.MONTH]
        val endDay = calendar[Calendar.DAY_OF_MONTH]
        var diff = startYear - endYear
        // The raw year difference is reduced by one when d2's month and day fall before d1's; for
        // example, d1 on month 5 day 10 and d2 twenty years later on month 5 day 9 gives 20 - 1 =
        // 19.
        if (startMonth < endMonth || startMonth == endMonth && startDay < endDay) {
            diff--
        }
        return diff
    }

    /**
     * Returns a new instance on each call, so callers can change its time without affecting one
     * another.
     */
    fun getCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        return calendar
    }

    fun getDayOfMonth(date: Long): Int {
        val date1 = Date(date)
        val calendar = getCalendar()
        calendar.time = date1
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * If the timeStamp is passed then returns the epoch value of the last
     * millisecond of that day, else of 1 January 1970.
     * */
    fun endOfDay(timestamp: Long?): Long {
        val cal = Calendar.getInstance()
        cal.clear()
        timestamp?.let {
            cal.timeInMillis = it
        }
        // Overwriting only the time fields keeps the date part, so the result is 23:59:59.999
        // local time on that day.
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 999
        return cal.timeInMillis
    }

    /**
     * If the timeStamp is passed then returns the epoch value of the first
     * millisecond of that day, else of 1 January 1970.
     * */
    fun startOfDay(timestamp: Long?): Long {
        val cal = Calendar.getInstance()
        cal.clear()
        timestamp?.let {
            cal.timeInMillis = it
        }
        // Zeroing the time fields gives local midnight of the same day.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * Unlike startOfDay, a null timeStamp throws NullPointerException here; a lenient Calendar
     * rolls an hour of 24 into midnight of the next day.
     */
    fun startOfHour(hour: Int, timeStamp: Long?): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeStamp!!
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    fun getHourOfDay(date: Date?): Int {
        val calendar = getCalendar()
        calendar.time = date
        return calendar[Calendar.HOUR_OF_DAY]
    }

    fun getMinute(date: Long): Int {
        val date1 = Date(date)
        val calendar = getCalendar()
        calendar.time = date1
        return calendar[Calendar.MINUTE]
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
     */
    fun getMonth(date: Long): Int {
        val date1 = Date(date)
        val calendar = getCalendar()
        calendar.time = date1
        return calendar[Calendar.MONTH] + 1
    }

    /**
     * Integer division truncates toward zero before abs is applied; for example, 0 to 125000 with
     * modulo 60000 gives 2 in either direction, and a modulo of 0 throws ArithmeticException.
     */
    fun elapsedUnits(from: Long, to: Long, modulo: Int): Long {
        val d1 = Date(from)
        val d2 = Date(to)
        return Math.abs((d2.time - d1.time) / modulo)
    }

    /**
     * Keeps the month and day, with the year set to 1900 and the time at midnight.
     * */
    fun resetToBaseYear(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.timeInMillis = time
        // 1900 is not a leap year, so a lenient Calendar turns a 29 February input into 1 March.
        cal[Calendar.YEAR] = 1900
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * hour and mins go through lenient fields; for example, mins = 90 yields thirty minutes past
     * the following hour.
     */
    fun setTimeOfDay(timeStamp: Long, hour: Int, mins: Int): Long {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.timeInMillis = timeStamp
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = mins
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /** Convert time stamp to weekday */
    fun getWeekdayName(timestamp: Long, application: Application): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        val day = cal[Calendar.DAY_OF_WEEK]
        val res = application.resources
        var name = ""
        // Each DAY_OF_WEEK value selects its own string resource, and any other value yields an
        // empty name.
        name = when (day) {
            Calendar.MONDAY -> res.getString(R.string.sense_236)
            Calendar.TUESDAY -> res.getString(R.string.sense_237)
            Calendar.WEDNESDAY -> res.getString(R.string.sense_238)
            Calendar.THURSDAY -> res.getString(R.string.sense_239)
            Calendar.FRIDAY -> res.getString(R.string.sense_240)
            Calendar.SATURDAY -> res.getString(R.string.sense_241)
            Calendar.SUNDAY -> res.getString(R.string.sense_242)
            else -> ""
        }
        return name
    }

    fun getYear(date: Long): Int {
        val date1 = Date(date)
        val calendar = getCalendar()
        calendar.time = date1
        return calendar[Calendar.YEAR]
    }

    /**
     * Only the minute decides the result, so this is true for the whole first minute of every
     * hour.
     */
    fun isTopOfHour(): Boolean {
        val now = Calendar.getInstance()
        val mins = now[Calendar.MINUTE]
        val secs = now[Calendar.SECOND]
        return mins == 0 && secs <= 59
    }

    /**
     * Comparing era, year and day of year in the default zone means two instants one millisecond
     * apart across local midnight are not the same day.
     */
    fun isSameDay(dateMillis1: Long, dateMillis2: Long): Boolean {
        val d1 = Date(dateMillis1)
        val d2 = Date(dateMillis2)
        val cal1 = getCalendar()
        cal1.time = d1
        val cal2 = getCalendar()
        cal2.time = d2
        return areSameDay(cal1, cal2)
    }

    fun areSameDay(d1: Calendar, d2: Calendar): Boolean {
        return d1[Calendar.ERA] == d2[Calendar.ERA] && d1[Calendar.YEAR] == d2[Calendar.YEAR] && d1[Calendar.DAY_OF_YEAR] == d2[Calendar.DAY_OF_YEAR]
    }

    /**
     * Milliseconds are truncated to whole seconds and minutes are not capped, so 3725000 ms gives
     * 3725 s, 62 minutes and 5 seconds, shown as "62:05".
     */
    fun formatDuration(lDuration: Long): String {
        var lDuration = lDuration
        lDuration /= 1000L
        val minutes = lDuration / 60
        val seconds = lDuration % 60
        val sseconds = if (seconds < 10) "0" + seconds else seconds
        val sminutes = if (minutes < 10) "0" + minutes else minutes
        return "$sminutes:$sseconds"
    }

    fun formatMillis(timeInMillis: Long, pattern: String?): String {
        val formatter: DateFormat = SimpleDateFormat(pattern)
        return  formatter.format(Date(timeInMillis))
    }

    /**
     * Returns null if the value cannot be parsed.
     * */
    fun parseDate(value: String?, pattern: String?): Date? {
        val sdf = SimpleDateFormat(pattern)
        var date: Date? = null
        // Only ParseException is caught, so other exceptions from the constructor or from parse
        // reach the caller.
        try {
            date = sdf.parse(value)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Returns -1 if the value cannot be parsed.
     * */
    fun parseMillis(value: String?, pattern: String?): Long {
        val sdf = SimpleDateFormat(pattern)
        var date = -1L
        // This catches the same exceptions as parseDate, leaving the -1 preset when parsing fails.
        try {
            date = sdf.parse(value).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }


    }
