package com.health.sense.network.news.entity

import com.health.sense.ui.weather.model.LocationCity

data class WeatherLocationResp(
    val city: LocationCity
)
