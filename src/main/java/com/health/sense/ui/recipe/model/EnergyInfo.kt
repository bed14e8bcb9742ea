/*
 * Holds one energy entry's name, color resource id, proportion and weight text.
 */
package com.health.sense.ui.recipe.model

data class EnergyInfo(
    var name: String,
    var colorId: Int,
    var proportion: String,
    var weight: String
)
