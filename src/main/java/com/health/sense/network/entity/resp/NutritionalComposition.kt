/*
 * Holds read-only value, unit and nameId; no SerializedName keys are declared.
 */
package com.health.sense.network.entity.resp

data class NutritionalComposition(
    val value: Float,
    val unit: String,
    val nameId: Int
)
