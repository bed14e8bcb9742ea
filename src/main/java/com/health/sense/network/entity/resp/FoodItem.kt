/*
 * Gson maps brand_name, description, a nested NutritionalContent and a units ArrayList of Units.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c
import java.util.ArrayList

data class FoodItem(
    @c("brand_name")
    var brandName: String,
    @c("description")
    var description: String,
    @c("nutritional_contents")
    var nutritionalContents: NutritionalContent,
    @c("units")
    var units: ArrayList<Units>
)
