package com.health.sense.network.entity.resp

import com.health.sense.network.entity.model.UserPower
import s5.c

data class UserPowerResp(
    @c("user_power")
    var userPower: UserPower,
)
