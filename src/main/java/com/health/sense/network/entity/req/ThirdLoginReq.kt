/*
 * Request payload for third-party sign-in: account type, account id and access token.
 */
package com.health.sense.network.entity.req

import com.google.gson.annotations.SerializedName as c

data class ThirdLoginReq(
    @field:c("user_type") val type:Int,
    @field:c("account_id") val accountId:String,
    @field:c("access_token") val accessToken:String,
)
