/*
 * Runs one shared locate flow and then refreshes weather. startLocate reads locateState: it does
 * nothing while a locate is running, and only re-posts a RefreshEvent once a locate has finished.
 * In any other state it sets LOCATING and calls CityOrient.locate on an IO coroutine. Each
 * callback outcome sets locateState and calls fetchWeatherFromServer, which asks the repository
 * for weather and then posts RefreshEvent through the application-scoped EventBusCore. locateState
 * is the only state kept between calls.
 */
package com.health.sense.ui.weather.location

import androidx.lifecycle.LifecycleCoroutineScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.CTX
import com.health.sense.ui.weather.model.City
import com.health.sense.ui.weather.repository.WeatherRepository
import event.RefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weather.WeatherCallback

/**
 * 城市定位：启动定位流程，定位结束后从服务端拉取天气
 */
object CityLocation {
    /**
     * 定位状态：
     *   0 → 未开始
     *   1 → 正在定位中
     *   2 → 定位完成
     *   3 → 定位失败或城市未变化，下次调用会重新定位
     */
    var locateState = 0
    /**
     * Created on first use and then shared by every later fetch.
     */
    private val repository by lazy {
        WeatherRepository()
    }

    /**
     * 从服务端拉取天气，完成后发送刷新事件
     */
    fun fetchWeatherFromServer(scope: LifecycleCoroutineScope) {
        scope.launch(Dispatchers.IO) {
            repository.fetchWeather(ArrayList(), ArrayList())
            val event = RefreshEvent()
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            // Posted after fetchWeather returns in the same IO coroutine, keyed by the event class
            // name.
            core.postEvent(event, RefreshEvent::class.java.name)
        }
    }

    /**
     * 启动定位流程
     *
     * 状态：
     *   定位中 → 直接返回
     *   定位完成 → 只发送刷新事件，不重复定位
     *   其他 → 开始定位
     */
    fun startLocate(scope: LifecycleCoroutineScope) {
        // Example: a call while the state is 1 does nothing, a call with state 2 only posts a
        // refresh, and a call with state 0 or 3 locates again.
        when (locateState) {
            LOCATING -> {}
            SUCCESS -> {
                val event = RefreshEvent()
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(event, RefreshEvent::class.java.name)
            }
        else -> {
            // Set before launching, so a call that arrives while the coroutine is starting falls
            // into the LOCATING branch.
            locateState = LOCATING
                scope.launch(Dispatchers.IO) {
                CityOrient.locate(CTX.getApp().applicationContext, callback = object : WeatherCallback {
                    /**
                     * 定位成功：标记定位完成并拉取天气
                     */
                    override fun onLocation(state: String, lat: Double, lng: Double) {
                        locateState = SUCCESS
                        fetchWeatherFromServer(scope)
                    }

                    override suspend fun replaceCities(new: City, old: City) {
                        // If the city is the same, the state becomes 3 so that the next
                        // startLocate locates again. If the city changed, the locate counts as
                        // done.
                        locateState = if (new == old) CONT else SUCCESS
                        CityOrient.saveCity(new, false, false)
                        fetchWeatherFromServer(scope)
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                        locateState = CONT // 定位失败，下次调用时重新定位
                        // A failed locate still fetches weather, so a refresh is posted either
                        // way.
                        fetchWeatherFromServer(scope)
                    }
                })
            }
        }
        }
    }

    /**
     * These values match the states listed on locateState. State 0 has no constant and goes to the
     * else branch of startLocate.
     */
    private const val LOCATING = 1
    private const val SUCCESS = 2
    private const val CONT = 3
}
