/*
 * Pairs a day string with that day's WeatherInfo for weekly listings.
 */
package com.health.sense.ui.weather.model

import com.health.sense.network.news.entity.WeatherInfo

data class WeatherWeeklyInfo(
    val day: String,
    val weatherInfo: WeatherInfo,
)
