package com.health.sense.network.entity.resp

import s5.c

data class FeedbackResp(
    @c("result")
    var result: String
)
