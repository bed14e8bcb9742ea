package com.health.sense.data

import com.health.sense.CTX
import com.healthapplines.healthsense.bloodpressure.R
import numbers.NumberUtils

/**
 * Blood glucose levels, their colours, the measuring statuses and the units. Values are stored in mg/dL and
 * shown in the current unit (1 mmol/L = 18 mg/dL).
 */
object BloodGlucoseData {

    /** When the reading was taken; the limits of the levels depend on it. */
    enum class Status(val value: Int, val labelRes: Int) {
        UNKNOWN(0, R.string.glucose_status_default),
        FASTING(1, R.string.glucose_status_fasting),
        BEFORE_MEAL(2, R.string.glucose_status_before_meal),
        AFTER_MEAL(3, R.string.glucose_status_after_meal),
        BEFORE_SLEEP(4, R.string.glucose_status_before_sleep),
    }

    enum class Level(val code: Int, val nameRes: Int, val colorRes: Int) {
        LOW(0, R.string.glucose_level_low, R.color.color_pressure_low_start),
        NORMAL(1, R.string.glucose_level_normal, R.color.color_pressure_normal_start),
        PRE_DIABETES(2, R.string.glucose_level_pre_diabetes, R.color.color_pressure_high2_start),
        DIABETES(3, R.string.glucose_level_diabetes, R.color.color_pressure_high4_start),
    }

    /** One band of the result screen's level bar: its colour. */
    class LevelValue(val level: Level, val value: Int)

    /** The level bar's bands, lowest first. */
    val levelValues: List<LevelValue>
        get() = Level.values().map { LevelValue(it, CTX.getApp().getColor(it.colorRes)) }

    /** Each level's name and the advice texts that the result screen shows for it. */
    val levelMap: Map<Level, Pair<Int, ArrayList<Int>>> = mapOf(
        Level.LOW to (R.string.glucose_level_low to arrayListOf(R.string.glucose_advice_low)),
        Level.NORMAL to (R.string.glucose_level_normal to arrayListOf(R.string.glucose_advice_normal)),
        Level.PRE_DIABETES to (R.string.glucose_level_pre_diabetes to arrayListOf(R.string.glucose_advice_pre_diabetes)),
        Level.DIABETES to (R.string.glucose_level_diabetes to arrayListOf(R.string.glucose_advice_diabetes)),
    )

    enum class Unit(val label: String) {
        MMOL_L("mmol/L"),
        MG_DL("mg/dL"),
    }

    private const val MG_PER_MMOL = 18f

    /** The unit values are shown in. */
    var unit: Unit = Unit.MG_DL

    fun currentUnit(): Unit = unit

    fun getStatus(statusId: Int): Status = Status.values().find { it.value == statusId } ?: Status.UNKNOWN

    /** Level limits in mg/dL: below 72 is low; fasting 100 and 126, after a meal 140 and 200. */
    fun getLevel(value: Float, statusId: Int = Status.UNKNOWN.value): Level {
        val (pre, diabetes) = if (getStatus(statusId) == Status.AFTER_MEAL) 140f to 200f else 100f to 126f
        return when {
            value < 72f -> Level.LOW
            value < pre -> Level.NORMAL
            value < diabetes -> Level.PRE_DIABETES
            else -> Level.DIABETES
        }
    }

    /** The colour resource of a reading's level. */
    fun getLevelBackground(value: Float, statusId: Int): Int = getLevel(value, statusId).colorRes

    /** The colour of a reading's level. */
    fun colorFor(value: Float, statusId: Int): Int = CTX.getApp().getColor(getLevelBackground(value, statusId))

    /** A stored value (mg/dL) in the current unit. */
    fun convertUnit(value: Float): Float = if (unit == Unit.MMOL_L) value / MG_PER_MMOL else value

    /** A stored value in the current unit, rounded for display. */
    fun convertValue(value: Float): Float =
        if (unit == Unit.MMOL_L) NumberUtils.round(convertUnit(value), 1) else NumberUtils.round(value, 0)

    fun formatValue(value: Float): Float = convertValue(value)

    /** A value typed in the current unit, in mg/dL for storing. */
    fun toStored(value: Float): Float = if (unit == Unit.MMOL_L) value * MG_PER_MMOL else value
}
