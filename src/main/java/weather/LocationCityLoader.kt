/*
 * Fetches the device location from ServiceLocator.locationApi and returns the city from the
 * response. It returns null when the body or its data is missing. The request runs with execute()
 * on the calling thread, and any exception it throws goes to the caller.
 */
package weather

import com.health.sense.network.entity.BaseResponse
import com.health.sense.network.news.entity.WeatherLocationResp
import com.health.sense.ui.weather.model.LocationCity
import service.ServiceLocator

object LocationCityLoader {
    @JvmStatic
    fun fetchLocationCity(): LocationCity? {
        val locationApi = ServiceLocator.locationApi

        val locResponse = locationApi.getLocation().execute()
        val resp: BaseResponse<WeatherLocationResp>? = locResponse.body()
        return resp?.data?.city
    }
}
