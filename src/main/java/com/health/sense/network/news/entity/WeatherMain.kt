/*
 * Carries the temperature, range, humidity and air-quality values of one reading and formats them
 * for display. Temperatures are treated as Fahrenheit and are converted to Celsius whenever
 * WeatherInfo.unitType resolves to Celsius, so this class follows the same unit choice as
 * WeatherInfo. Gson's SerializedName, imported as c, maps the temp_min and temp_max JSON keys onto
 * tempMin and tempMax.
 */
package com.health.sense.network.news.entity

import android.content.Context

import app.actions.StringDecoder
import com.healthapplines.healthsense.bloodpressure.R
import mathutil.TempUtils
import com.google.gson.annotations.SerializedName as c

data class WeatherMain(
    val temp: Float = 0F,
    @c("temp_min")
    val tempMin: Float = 0F,
    @c("temp_max")
    val tempMax: Float = 0F,
    val humidity: Int?,
    val aqi: Int?,
) {
    // 返回摄氏度
    private fun changeFToC(fValue: Float): String = TempUtils.roundDouble((fValue - 32) * 5 / 9.0).toString()

    /**
     * Returns null when humidity is absent. Otherwise the value with a percent sign, e.g. 65%, is
     * inserted into the string resource.
     */
    fun getHumidityDes(context: Context): String? {
        return humidity?.let {
            context.getString(R.string.sense_249, "$it%")
        }
    }

    fun getTempDes(): String = if (WeatherInfo.unitType == WeatherInfo.UNIT_F) "${TempUtils.roundFloat(temp)}" else changeFToC(temp)

    /**
     * Joins min and max with des. For example, 50 and 68 give 50, des, 68 in Fahrenheit, or 10 and
     * 20 before rounding in Celsius.
     */
    fun getRangTempDes(des: String = StringDecoder.decode("", "")): String {
        return if (WeatherInfo.unitType == WeatherInfo.UNIT_F) "${TempUtils.roundFloat(tempMin)}" + "" + "$des${TempUtils.roundFloat(tempMax)}" + "" else "${
            changeFToC(tempMin)
        }" + "" + "$des${changeFToC(tempMax)}" + ""
    }

    override fun toString(): String {
        return "WeatherMain(temp=$temp, tempMin=$tempMin, tempMax=$tempMax, humidity=$humidity" + "" + aqi + ")"
    }
}
