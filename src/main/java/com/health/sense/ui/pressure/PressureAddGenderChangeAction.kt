/*
 * Turns a chosen list index into a gender, stores that gender's ordinal with CacheControl, and
 * shows the matching label from items in tvGender.
 */
package com.health.sense.ui.pressure

import com.health.sense.cache.CacheControl
import com.health.sense.network.entity.UserInfoManager

class PressureAddGenderChangeAction(
    private val activity: PressureAddActivity,
    private val items: ArrayList<String>
)
    : (Int) -> Unit {
    override fun invoke(selected: Int) {
        // Index 0 maps to Male, and every other index maps to FeMale.
        CacheControl.setGender(
            (if (selected == 0) UserInfoManager.Gender.Male else UserInfoManager.Gender.FeMale).ordinal
        )
        activity.binding.tvGender.text = items[selected]
    }
}
