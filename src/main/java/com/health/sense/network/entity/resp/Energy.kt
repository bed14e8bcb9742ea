/*
 * Gson maps JSON value and unit into a Float and String.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

data class Energy(
    @c("value")
    var value: Float,
    @c("unit")
    var unit: String
)
