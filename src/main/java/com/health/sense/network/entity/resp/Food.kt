package com.health.sense.network.entity.resp

import s5.c

data class Food(
    @c("unit_index")
    var unitIndex: Int,
    @c("value")
    var value: Float,
    @c("food")
    var foodItems: FoodItem
)
