package com.health.sense.ui.main.drinkwater.model

/** Where the water tracker was opened from. */
enum class WaterFromType {
    HOME, HEALTH, PUSH, ALL
}
