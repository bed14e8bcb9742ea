/*
 * Request payload with one integer type code, JSON key type.
 */
package com.health.sense.network.entity.req

import com.google.gson.annotations.SerializedName as c

data class InitReq(
    @field:c("type") val type:Int
)
