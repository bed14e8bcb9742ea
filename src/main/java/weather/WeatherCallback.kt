/*
 * Receives weather location results, city replacement requests and error reports; replaceCities
 * suspends.
 */
package weather

import com.health.sense.ui.weather.model.City

interface WeatherCallback {
    fun onLocation(city: String, lat: Double, lon: Double)

    suspend fun replaceCities(l: City, r: City)

    fun onError(code: Int, description: String)
}
