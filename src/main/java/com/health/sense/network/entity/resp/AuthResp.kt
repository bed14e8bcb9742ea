/*
 * Gson fills user, userPower and token from the JSON keys user, user_power and token.
 */
package com.health.sense.network.entity.resp

import com.health.sense.network.entity.model.User
import com.health.sense.network.entity.model.UserPower
import com.google.gson.annotations.SerializedName as c

data class AuthResp(
    @c("user")
    var user: User,
    @c("user_power")
    var userPower: UserPower,
    @c("token")
    var token: String
)
