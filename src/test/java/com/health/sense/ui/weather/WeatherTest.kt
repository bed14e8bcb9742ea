/*
 * Checks the weather path with no location: CityOrient.locate reports ERROR_NO_LOCATION, yet
 * WeatherParticularsViewModel still fills its UI state. Two more tests check WeatherInfo's times
 * after setInfo is given a zone offset in seconds, and check that City equality survives reading
 * displayName.
 */
package com.health.sense.ui.weather

import android.os.Looper
import com.health.sense.ui.weather.location.CityOrient
import com.health.sense.ui.weather.model.City
import com.health.sense.ui.weather.viewmodel.WeatherParticularsViewModel
import kotlinx.coroutines.runBlocking
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.network.news.entity.WeatherSunSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.WeatherCallback

@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    @Test
    fun noLocationStillGivesTheWeatherFromTheWeatherService() {
        // The location stand-in answers "no location": the locate ends in an error
        var error = -1
        runBlocking {
            CityOrient.locate(RuntimeEnvironment.getApplication(), object : WeatherCallback {
                override fun onLocation(city: String, lat: Double, lon: Double) {}
                override suspend fun replaceCities(l: City, r: City) {}
                override fun onError(code: Int, description: String) { error = code }
            })
        }
        assertEquals(CityOrient.ERROR_NO_LOCATION, error)

        // The weather screen's view model fetches the default city's weather (stubs/server/data/weather.json)
        val viewModel = WeatherParticularsViewModel()
        viewModel.requestWeather()
        val state = viewModel.getUiState()
        // Waits up to 10 seconds for forecastList only, idling the main looper so that posted
        // values reach the LiveData; if the wait times out, the !! calls below throw.
        val end = System.currentTimeMillis() + 10_000
        while (state.forecastList.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(68f, state.localWeather.value!!.main!!.temp)
        assertEquals(5, state.weatherList.value!!.size)
        assertEquals(4, state.forecastList.value!!.size) // the weather now, then the coming hours
    }

    @Test
    fun yesterdaysWeatherIsOneDayOffAndACityStaysEqualOnceItsNameIsShown() {
        val now = WeatherInfo(null, null, null, null, dt = 1_766_000_000L).apply { setInfo(3600) }
        // 86,400 seconds earlier is exactly one day back from dt.
        assertTrue(now.isOneDayOffset(now.dt - 86_400L))
        val city = City("United States", "US", 40.7, -74.0, "New York", "New York")
        // displayName is read on the copy only, and equals and hashCode must still match the
        // untouched city.
        val shown = city.copy().also { it.displayName }
        assertEquals(city, shown)
        assertEquals(city.hashCode(), shown.hashCode())
    }

    @Test
    fun aHalfHourZoneKeepsItsMinutes() {
        // 19:33 UTC on Wednesday is 01:03 on Thursday at +5:30
        val info = WeatherInfo(null, null, null, WeatherSunSet(1_766_000_000L, 1_766_000_000L), dt = 1_766_000_000L)
            .apply { setInfo(19_800) }
        // dt is 70,400 s past UTC midnight; adding 19,800 gives 90,200, which passes 86,400 by
        // 3,800 s, so the hour is 1 on the next day. Sunrise and sunset both equal dt, so the same
        // time appears on both sides.
        assertEquals(1, info.showHour)
        assertEquals("01:03-01:03", info.sunRiseTime)
        assertEquals("Thu", info.showWeekDay)
    }
}
