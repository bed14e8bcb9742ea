package com.health.sense.ui.walk.model

/** One day of steps, as WalkDao sums it up. */
data class DayWalkInfo(
    val date: String,
    val totalSteps: Int,
)
