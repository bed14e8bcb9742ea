package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

/** A food's nutritional contents per unit of its nutrition multiplier. */
data class NutritionalContent(
    @c("energy")
    var energy: Energy
)
