/*
 * Holds a nullable wind speed and direction and turns them into localized wind text, picking one
 * of four string resources by the direction's quadrant.
 */
package com.health.sense.network.news.entity

import android.content.Context

import com.healthapplines.healthsense.bloodpressure.R

data class WeatherWind(var speed: Float?, val deg: Float?) {
    override fun toString(): String {
        return "WeatherWind(speed=${speed}${deg})"
    }

    fun getWindDes(context: Context): String? {
        // If either value is missing, the result is null rather than partial text.
        if (deg == null || speed == null) {
            return null
        }
        val windDes = when (deg) {
            in 0f..<90f -> {
                // The speed is truncated to an integer before formatting, so 12.7 becomes "12".
                context.getString(R.string.sense_245, speed!!.toInt().toString())
            }

            in 90f..<180f -> {
                context.getString(R.string.sense_246, speed!!.toInt().toString())
            }

            in 180f..<270f -> {
                context.getString(R.string.sense_248, speed!!.toInt().toString())
            }

            else -> {
                // Covers 270 up to 360, and also any direction outside 0 to 270, such as
                // negatives, 360 or more, or NaN.
                context.getString(R.string.sense_247, speed!!.toInt().toString())
            }
        }
        return windDes
    }

}
