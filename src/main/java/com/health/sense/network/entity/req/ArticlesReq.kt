/*
 * Request payload listing article type codes, serialized under key type_list.
 */
package com.health.sense.network.entity.req

import com.google.gson.annotations.SerializedName as c

data class ArticlesReq(
    @field:c("type_list") val typeList:Array<Int>
)
