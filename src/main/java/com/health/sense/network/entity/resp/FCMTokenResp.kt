/*
 * Gson reads only the user_id key, exposed here as the property user.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

data class FCMTokenResp(
    @c("user_id")
    var user: String
)
