package com.health.sense.network.entity.req

import s5.c

data class ThirdLoginReq(
    @field:c("user_type") val type:Int,
    @field:c("account_id") val accountId:String,
    @field:c("access_token") val accessToken:String,
)
