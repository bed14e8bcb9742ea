/*
 * Holds one weather reading and turns it into display values such as icon, background, temperature
 * strings, local time, weekday and the sunrise span. Temperatures are treated as Fahrenheit and
 * are either shown as they are or converted to Celsius, depending on the unit the companion
 * resolves from preferences or from the device country. Local-time values depend on
 * timezoneOffset, so setInfo should run before hourForPush, showWeekDay, currentTime or the
 * hour-based night check are read. Night versus day selects resource variants in WeatherType,
 * using sunrise and sunset when present and a fixed hour window otherwise.
 */
package com.health.sense.network.news.entity

import app.actions.StringDecoder
import util.ArrayUtils
import com.healthapplines.healthsense.bloodpressure.R
import mathutil.TempUtils
import app.common.SpStore
import app.time.TimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class WeatherInfo(
    val weather: WeatherType?,
    val main: WeatherMain?,
    val wind: WeatherWind?,
    val sys: WeatherSunSet?,
    val dt: Long = 0L,
    var timezoneOffset: Int = 0, //传入的是秒数
    var showHour: Int = 0,
    var showWeekDay: String = ""
) {

    companion object {

        const val UNIT_F = 0
        const val UNIT_C = 1

        @JvmField
        val WEATHER_UNIT_TYPE = StringDecoder.decode("", "")

        @JvmField
        val WEATHER_UNIT_TYPE_EDITED = StringDecoder.decode("", "")

        // 异常的天气
        val abnormalWeatherType = arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

        /**
         * Saves the chosen unit and sets the flag that makes unitType read the saved value instead
         * of deriving one from the locale.
         */
        fun changeUnit(unit: Int) {
            SpStore.putIntDefault(StringDecoder.decode("", ""), unit)
            SpStore.putBoolean(StringDecoder.decode("", ""), true, false)
        }

        val unit: String
            get() = if (unitType == UNIT_F) StringDecoder.decode("", "") else StringDecoder.decode("", "")

        // unit type: default: 0 f
        val unitType: Int
            get() {
                // 如果有设置过参数从设置的里面取
                if (SpStore.getBoolean(StringDecoder.decode("", ""), false)) {
                    // If the flag is set but no unit was stored, the default 0 resolves to UNIT_F.
                    return SpStore.getIntWithDefault(StringDecoder.decode("", ""), 0)
                }

                // 自然默认的
                val online = Locale.getDefault().country
                // With no saved choice, Fahrenheit is used only when the upper-cased device
                // country matches one of these two entries, and Celsius is used for every other
                // country.
                val list = ArrayUtils.toArrayList(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
                val result = list.contains(online.uppercase(Locale.ROOT))
                return if (result) UNIT_F else UNIT_C
            }
    }

    // 注意这里的温度是Double
    private fun changeFToC(fValue: Float): String = TempUtils.roundDouble((fValue - 32) * 5 / 9.0).toString() + ""

    private fun changeFToCDot(fValue: Float): String = TempUtils.roundDouble((fValue - 32) * 5 / 9.0).toString() + ""

    val resId: Int
        get() {
            // Returns 0 when weather is null. Otherwise the day or night variant is picked by
            // isNight.
            return weather?.getResId(isNight()) ?: 0
        }

    val resIdForNotNight: Int
        get() {
            // Always requests the daytime variant, whatever dt is.
            return weather?.getResId(false) ?: 0
        }

    // R.color.color_weather_light_cloud
    val bgColorId: Int
        get() {
            return weather?.getBgColorId(isNight()) ?: R.color.color_weather_light_cloud
        }

    // 背景图
    val bgResId: Int
        get() {
            return weather?.getBgResId(isNight()) ?: 0
        }

    // 当前的时间
    val currentTime: String
        get() {
            // dt is in seconds, while SimpleDateFormat expects milliseconds.
            val time = dt * 1000L
            return try {
                val sdf = SimpleDateFormat("")
                // GMT-08:00 china : +8
                sdf.timeZone = TimeUtils.zone(timezoneOffset)
                sdf.format(time)
            } catch (e: Exception) {
                // A formatting failure returns the placeholder instead of throwing.
                e.printStackTrace()
                "-:-"
            }
        }

    // 是否是夜晚
    private fun isNight(): Boolean {

        val sunSet = sys
        // A zero sunrise counts as missing. Otherwise it is night when dt lies outside the
        // inclusive sunrise..sunset range, e.g. with sunrise 1000, sunset 5000 and dt 6000 it is
        // night.
        return if (null != sunSet && 0L != sunSet.sunrise) {
            dt !in sunSet.sunrise..sunSet.sunset
        } else {
            // 根据当前头部的时间获取
            val time = dt * 1000L
            try {
                val hourOfDay = TimeUtils.hourOfDay(
                    timezoneOffset,
                    time
                )
                // In the fallback window, local hours 18 through 5 count as night, so 06:00 is day
                // and 18:00 is night.
                hourOfDay < 6 || hourOfDay >= 18
            } catch (e: Exception) {
                e.printStackTrace()
                // If the hour lookup throws, the reading is treated as day.
                false
            }
        }
    }

    // 小时推送里面的时间
    val hourForPush: String
        get() = "$showHour:00"

    val tempStr: String
        get() {
            // main.temp is non-null, so the 70 fallback applies only when main itself is null. In
            // Celsius that 70°F becomes about 21.1 before rounding.
            return if (unitType == UNIT_F)
            // f的时候，0
                "${main?.temp?.let { TempUtils.roundFloat(it) } ?: 70}" + ""
            else changeFToC(main?.temp ?: 70F) + ""
        }

    // 最高温度
    val maxTempStr: String
        get() = "${main?.tempMax?.let { TempUtils.roundFloat(it) }}" + ""

    // 最小温度
    val minTempStr: String
        get() = "/" + main?.tempMin?.let { TempUtils.roundFloat(it) } + ""

    val sunRiseTime: String
        get() = sys?.let {
            // Builds "sunrise-sunset" from two local hour strings, using the same offset as
            // setInfo. When sys is null, a fixed decoded text is returned.
            val formatHour = TimeUtils.formatHour(
                timezoneOffset,
                it.sunrise * 1000L
            )
            "$formatHour-${TimeUtils.formatHour(timezoneOffset, it.sunset * 1000L)}"
        } ?: StringDecoder.decode("", "")


    // 目前只有这些是异常的
    val isAbnormalWeather: Boolean
        get() = abnormalWeatherType.contains(weather?.main?.lowercase())

    // 检测是否是一天之前
    fun isOneDayOffset(dtOffset: Long): Boolean {
        // Both instants become local days since the epoch by adding the offset before integer
        // division. For example, offset 28800 and dt 172800 give day 2, and dtOffset 86400 gives
        // day 1, so the result is true. Only an exact one-day lead returns true.
        val divide = (dt + timezoneOffset) / 3600 / 24
        val subtract = (dtOffset + timezoneOffset) / 3600 / 24

        return divide - subtract == 1L

    }

    fun setInfo(timezoneOffset: Int) {
        // Until this runs, showHour and showWeekDay keep their defaults, and currentTime and
        // isNight use offset 0.
        this.timezoneOffset = timezoneOffset

        val time = dt * 1000L
        val timezoneInit = timezoneOffset

        showHour = TimeUtils.hourOfDay(timezoneInit, time)

        val mills: Long = time

        val tz = TimeUtils.zone(timezoneInit)
        val cal = Calendar.getInstance()
        cal.timeInMillis = mills
        cal.timeZone = tz
        // The weekday is the locale's short day name in the target zone. The Calendar above only
        // passes the same milliseconds through.
        val weekDayFormat = SimpleDateFormat("EEE", Locale.getDefault()).apply { timeZone = tz }
        val weekDay = weekDayFormat.format(Date(cal.timeInMillis))

        this.showWeekDay = weekDay
    }

    // 只比较天气、主数据和时间
    override fun equals(other: Any?): Boolean {
        // Equality ignores wind, sys, timezoneOffset, showHour and showWeekDay, so readings that
        // differ only in those fields compare equal.
        if (this === other) return true
        if (other !is WeatherInfo) return false
        if (weather != other.weather) return false
        if (main != other.main) return false
        return dt == other.dt
    }

    override fun hashCode(): Int {
        // Combines exactly the three fields that equals compares, which keeps hashing consistent
        // with equality.
        var result = weather?.hashCode() ?: 0
        result = 31 * result + (main?.hashCode() ?: 0)
        result = 31 * result + dt.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeatherInfo(weather=$weather, main=$main, wind=$wind" + "" + sys + "" + dt +
            ", timezoneOffset=$timezoneOffset, showHour=$showHour, showWeekDay=$showWeekDay)"
    }
}
