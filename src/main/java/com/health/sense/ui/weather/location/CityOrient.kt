package com.health.sense.ui.weather.location

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.common.SpStore
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.ui.weather.model.City
import event.StatusEvent
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weather.LocationCityLoader
import weather.WeatherCallback

/**
 * The weather's city: the one saved (picked by the user or located), else the country's default city.
 * Locating asks the location service for the device's city and tells the callback (through LocateEventForwarder).
 */
object CityOrient {
    private const val KEY_CITY = "weather_city"
    private const val KEY_CITY_SELECTED = "weather_city_selected"
    const val ERROR_NO_LOCATION = 1

    suspend fun getCurrentCity(): City? = withContext(Dispatchers.IO) {
        try {
            GsonProvider.get().fromJson(SpStore.getString(KEY_CITY, false), City::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun getCityName(): String = (getCurrentCity() ?: OrientConst.getDefaultCity()).displayCityName

    /** Saves [city] as the weather's city; [selected] when the user picked it. */
    suspend fun saveCity(city: City, selected: Boolean, isMultiProcess: Boolean) = withContext(Dispatchers.IO) {
        SpStore.saveObject(city, KEY_CITY, isMultiProcess)
        SpStore.putBoolean(KEY_CITY_SELECTED, selected, isMultiProcess)
    }

    suspend fun updateCity(city: City, selected: Boolean, isMultiProcess: Boolean) = saveCity(city, selected, isMultiProcess)

    /** Locates the device again from [activity] (its permission granted); tells the screens by events. */
    fun requestLocation(activity: ComponentActivity, notifyEvents: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            locate(activity.applicationContext, null, notifyEvents)
        }
    }

    suspend fun locate(context: Context, callback: WeatherCallback?, notifyEvents: Boolean = true) {
        val forwarder = LocateEventForwarder(notifyEvents, callback)
        val location = withContext(Dispatchers.IO) {
            try {
                LocationCityLoader.fetchLocationCity()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (location == null) {
            forwarder.onError(ERROR_NO_LOCATION, "no location")
            return
        }
        val old = getCurrentCity()
        val new = City(old?.country ?: "", old?.iso ?: "", location.lat, location.lon, location.name,
            location.admin_name, location.name_ascii, location.admin_name_ascii)
        if (old != null && old.cityName != new.cityName) {
            forwarder.replaceCities(new, old)
        } else {
            saveCity(new, false, false)
            forwarder.onLocation(new.cityName, new.lat, new.lng)
        }
    }

    /** Tells the screens the outcome of a locate (0 = located). */
    fun notifyLocateResult(code: Int, message: String) {
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(StatusEvent(code), StatusEvent::class.java.name)
    }
}
