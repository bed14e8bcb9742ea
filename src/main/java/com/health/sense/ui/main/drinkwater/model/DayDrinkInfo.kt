package com.health.sense.ui.main.drinkwater.model

/** One day of drinking, as WaterDao sums it up. */
data class DayDrinkInfo(
    val date: String,
    val target: Float,
    val totalCups: Int,
    val totalCapacity: Float,
)
