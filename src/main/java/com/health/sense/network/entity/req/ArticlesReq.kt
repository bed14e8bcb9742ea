package com.health.sense.network.entity.req

import s5.c

data class ArticlesReq(
    @field:c("type_list") val typeList:Array<Int>
)
