package com.health.sense.data

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.healthapplines.healthsense.bloodpressure.R

/**
 * Body mass index: weight (kg) over the square of height (m), and its levels by the WHO bounds
 * (below 18.5, 18.5 to 25, 25 to 30, 30 and over).
 */
object BmiData {

    enum class Level(@ColorRes val colorRes: Int, @StringRes val titleRes: Int, val min: Float) {
        Underweight(R.color.color_pressure_low_start, R.string.bmi_level_underweight, 0f),
        Normal(R.color.color_pressure_normal_start, R.string.bmi_level_normal, 18.5f),
        Overweight(R.color.color_pressure_high1_start, R.string.bmi_level_overweight, 25f),
        Obese(R.color.color_pressure_high3_start, R.string.bmi_level_obese, 30f)
    }

    fun calculate(weightKg: Float, heightCm: Float): Float {
        val heightM = heightCm / 100f
        return weightKg / (heightM * heightM)
    }

    fun getLevel(bmi: Float): Level = Level.values().last { bmi >= it.min }

    /** The level bar's colours, lowest level first. */
    fun levelColors(context: Context): ArrayList<Int> =
        Level.values().mapTo(ArrayList()) { ContextCompat.getColor(context, it.colorRes) }

    /** A level's range as text: "< 18.5", "18.5 - 25", ..., "≥ 30". */
    fun rangeText(level: Level): String {
        val next = Level.values().getOrNull(level.ordinal + 1)
        return when {
            level.ordinal == 0 -> "< " + next!!.min
            next == null -> "≥ " + level.min
            else -> level.min.toString() + " - " + next.min
        }
    }
}
