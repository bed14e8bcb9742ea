// Stands in for the client of the news/weather backend (no interface of it is in the tree; the backend can't be
// had). Location is a device: `locationApi` answers a fixed "no location". `weatherApi` answers from the data file
// weather.json in the stand-in server's data folder (`health.server.data`, else stubs/server/data). `newsApi` asks
// the stand-in server (the setting health.api.url) for the news list.
package service

import com.google.gson.reflect.TypeToken
import com.common.android.coroutinehttp.lib.Api
import com.health.sense.network.entity.BaseResponse
import com.health.sense.network.news.entity.LocationReqInfo
import com.health.sense.network.news.entity.NewsInfoList
import com.health.sense.network.news.entity.NewsInfoListResp
import com.health.sense.network.news.entity.WeatherDetailResp
import com.health.sense.network.news.entity.WeatherLocationResp
import json.GsonProvider
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.File

interface LocationApi {
    fun getLocation(): Call<BaseResponse<WeatherLocationResp>>
}

interface WeatherApi {
    fun getWeather(req: LocationReqInfo): Call<BaseResponse<WeatherDetailResp>>
}

interface NewsApi {
    @POST("/news/list")
    fun getNewsList(@Body req: NewsInfoList): Call<BaseResponse<NewsInfoListResp>>
}

object ServiceLocator {

    private var newsUrl: String? = null
    private var news: NewsApi? = null

    /** The news service on the server named by the setting health.api.url (built again when it changes). */
    val newsApi: NewsApi
        @Synchronized get() {
            val url = Api.baseUrl() ?: "http://localhost:1/"
            if (news == null || url != newsUrl) {
                news = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                    .build().create(NewsApi::class.java)
                newsUrl = url
            }
            return news!!
        }

    val locationApi: LocationApi = object : LocationApi {
        override fun getLocation(): Call<BaseResponse<WeatherLocationResp>> =
            AnsweredCall { BaseResponse(1, "no location", null) }
    }

    val weatherApi: WeatherApi = object : WeatherApi {
        override fun getWeather(req: LocationReqInfo): Call<BaseResponse<WeatherDetailResp>> = AnsweredCall {
            val file = File(System.getProperty("health.server.data") ?: "stubs/server/data", "weather.json")
            if (!file.isFile) BaseResponse(999, "no weather", null)
            else BaseResponse(0, "", GsonProvider.get().fromJson<WeatherDetailResp>(
                file.readText(), object : TypeToken<WeatherDetailResp>() {}.type))
        }
    }

    /** A call that answers at once with what [answer] gives. */
    private class AnsweredCall<T>(private val answer: () -> T) : Call<T> {
        private var executed = false
        private var canceled = false

        override fun execute(): Response<T> {
            executed = true
            return Response.success(answer())
        }

        override fun enqueue(callback: Callback<T>) = callback.onResponse(this, execute())
        override fun isExecuted(): Boolean = executed
        override fun cancel() { canceled = true }
        override fun isCanceled(): Boolean = canceled
        override fun clone(): Call<T> = AnsweredCall(answer)
        override fun request(): Request = Request.Builder().url("http://localhost/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }
}
