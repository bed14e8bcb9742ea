package com.health.sense.network.entity.resp

import s5.c

data class FCMTokenResp(
    @c("user_id")
    var user: String
)
