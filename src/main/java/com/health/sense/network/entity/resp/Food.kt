/*
 * Gson fills unit_index, value and the nested food object, a single FoodItem.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

data class Food(
    @c("unit_index")
    var unitIndex: Int,
    @c("value")
    var value: Float,
    @c("food")
    var foodItems: FoodItem
)
