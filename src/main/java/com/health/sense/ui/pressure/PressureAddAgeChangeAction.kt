/*
 * Takes a Long value, stores it with CacheControl.setLastPressureTime, then shows the user age
 * from UserInfoManager in tvAge.
 */
package com.health.sense.ui.pressure

import com.health.sense.cache.CacheControl
import com.health.sense.network.entity.UserInfoManager

class PressureAddAgeChangeAction(private val activity: PressureAddActivity) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        CacheControl.setLastPressureTime(p1)
        activity.binding.tvAge.text = UserInfoManager.getUserAge().toString()
    }
}
