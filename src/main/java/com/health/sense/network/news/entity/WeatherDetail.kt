package com.health.sense.network.news.entity

import com.google.gson.annotations.SerializedName as c

/** The weather service's answer for one place: the weather now, the coming hours and the coming days. */
data class WeatherDetail(
    val current: WeatherInfo?,
    val hourly: List<WeatherInfo>?,
    val daily: List<WeatherInfo>?,
    @c("timezone_offset")
    val timezoneOffset: Int = 0,
)
