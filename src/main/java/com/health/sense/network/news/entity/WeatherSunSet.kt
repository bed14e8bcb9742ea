/*
 * Holds a sunrise and sunset pair as Long values; toString prints both as
 * WeatherSunSet(sunrise=..., sunset=...).
 */
package com.health.sense.network.news.entity

data class WeatherSunSet(
    val sunrise: Long,
    val sunset: Long
) {
    override fun toString(): String {
        return StringBuilder().apply {
            append("WeatherSunSet(")
            append("sunrise=$sunrise, ")
            append("sunset=$sunset")
            append(")")
        }.toString()
    }
}
