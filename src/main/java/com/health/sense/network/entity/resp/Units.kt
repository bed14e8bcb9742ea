/*
 * Gson-mapped unit entry holding a value, unit label, nutrition multiplier, index and id from
 * JSON.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

data class Units(
    @c("value")
    var value: Float,
    @c("unit")
    var unit: String,
    @c("nutrition_multiplier")
    var nutritionMultiplier: Float,
    @c("index")
    var index: Int,
    @c("id")
    var id: Long
)
