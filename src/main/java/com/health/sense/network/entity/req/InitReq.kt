package com.health.sense.network.entity.req

import s5.c

data class InitReq(
    @field:c("type") val type:Int
)
