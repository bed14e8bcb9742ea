/*
 * Gson response wrapper mapping the JSON key user_power onto a UserPower.
 */
package com.health.sense.network.entity.resp

import com.health.sense.network.entity.model.UserPower
import com.google.gson.annotations.SerializedName as c

data class UserPowerResp(
    @c("user_power")
    var userPower: UserPower,
)
