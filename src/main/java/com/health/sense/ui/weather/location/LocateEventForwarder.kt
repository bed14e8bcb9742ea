/*
 * Wraps a WeatherCallback so that each locate outcome is first recorded, then optionally
 * announced, then passed on. onLocation writes null to SpStore under a decoded key, and
 * replaceCities stores the new city there. When notifyEvents is true, results go to
 * CityOrient.notifyLocateResult or are posted as a CitySwitchEvent. The delegate may be null, in
 * which case only the recording and the events happen.
 */
package com.health.sense.ui.weather.location

import app.actions.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.ui.weather.model.City
import event.CitySwitchEvent
import app.common.SpStore
import weather.WeatherCallback

/**
 * CityOrient 定位回调中间层
 *
 * 作用：重写 WeatherCallback 的回调方法，统一处理：
 * - 记录定位结果
 * - 发送事件通知 UI
 * - 转发到最终的 delegate 回调
 */
internal class LocateEventForwarder(
    private val notifyEvents: Boolean,
    private val delegate: WeatherCallback?
) : WeatherCallback {

    override fun onLocation(state: String, lat: Double, lng: Double) {
        SpStore.putObjectDefault(StringDecoder.decode("", ""), null)
        // Code 0 reports success through the same path that onError uses for failures.
        if (notifyEvents) CityOrient.notifyLocateResult(0, "")
        delegate?.onLocation(state, lat, lng)
    }

    override suspend fun replaceCities(new: City, old: City) {
        SpStore.putObjectDefault(StringDecoder.decode("", ""), new)
        if (notifyEvents) {
            val event = CitySwitchEvent(new, old)
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            core.postEvent(event, CitySwitchEvent::class.java.name)
        }
        delegate?.replaceCities(new, old)
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        if (notifyEvents) CityOrient.notifyLocateResult(errorCode, StringDecoder.decode("", ""))
        delegate?.onError(errorCode, errorMsg)
    }
}
