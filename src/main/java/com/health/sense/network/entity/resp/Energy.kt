package com.health.sense.network.entity.resp

import s5.c

data class Energy(
    @c("value")
    var value: Float,
    @c("unit")
    var unit: String
)
