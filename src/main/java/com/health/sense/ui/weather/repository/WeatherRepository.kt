/*
 * fetchWeather asks the weather service about the saved city, or the default city when none is
 * saved. It stores the returned detail as JSON in SpStore, then fills the lists from that stored
 * copy. A failed call therefore still fills the lists with the last stored weather, or leaves them
 * untouched when none was ever stored.
 */
package com.health.sense.ui.weather.repository

import app.common.SpStore
import com.health.sense.network.news.entity.LocationReqInfo
import com.health.sense.network.news.entity.WeatherDetail
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.ui.weather.location.CityOrient
import com.health.sense.ui.weather.location.OrientConst
import json.GsonProvider
import service.ServiceLocator

/**
 * The weather of the weather's city: fetched from the weather service and kept, so the screens show the last
 * weather at once. The daily list holds the coming days, the forecast list the coming hours.
 */
class WeatherRepository {

    suspend fun fetchWeather(weatherList: MutableList<WeatherInfo>, forecastList: MutableList<WeatherInfo>) {
        val city = CityOrient.getCurrentCity() ?: OrientConst.getDefaultCity()
        val detail = try {
            // execute() runs the request on the coroutine's current thread, and any exception
            // falls through to the catch as a null detail.
            ServiceLocator.weatherApi.getWeather(
                LocationReqInfo(city.lat, city.lng, city.iso, city.stateNameAscii, city.cityNameAscii)
            ).execute().body()?.data?.detail
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Only a received detail overwrites the stored one, so a failure keeps the previous
        // weather.
        if (detail != null) {
            SpStore.putString(KEY_DETAIL, GsonProvider.get().toJson(detail), false)
        }
        // Reads back from SpStore, not from the local detail.
        fillWeatherList(weatherList, forecastList)
    }

    fun cachedWeather(): WeatherInfo? {
        val detail = cachedDetail() ?: return null
        // current gets setInfo with the detail's timezone offset before it is returned; the result
        // is null when the stored detail has no current weather.
        return detail.current?.also { it.setInfo(detail.timezoneOffset) }
    }

    fun getCurrentWeather(): WeatherInfo? = cachedWeather()

    fun fillWeatherList(weatherList: MutableList<WeatherInfo>, forecastList: MutableList<WeatherInfo>) {
        val detail = cachedDetail() ?: return
        // Items are appended and the lists are never cleared here, so calling this twice on the
        // same lists doubles their rows.
        detail.daily?.forEach { it.setInfo(detail.timezoneOffset); weatherList.add(it) }
        detail.hourly?.forEach { it.setInfo(detail.timezoneOffset); forecastList.add(it) }
    }

    /**
     * A missing or unparsable stored value gives null.
     */
    private fun cachedDetail(): WeatherDetail? = try {
        GsonProvider.get().fromJson(SpStore.getString(KEY_DETAIL, false), WeatherDetail::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    companion object {
        private const val KEY_DETAIL = "weather_detail"
    }
}
