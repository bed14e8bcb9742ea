package com.health.sense.data

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.health.sense.CTX
import com.healthapplines.healthsense.bloodpressure.R

/**
 * Blood pressure levels: a reading takes the higher of the levels that its systolic and its diastolic value
 * reach (the same bounds as the record card's colours).
 */
object PressureData {

    enum class Level(@ColorRes val colorRes: Int, @StringRes val titleRes: Int) {
        Low(R.color.color_pressure_low_start, R.string.pressure_level_low),
        Normal(R.color.color_pressure_normal_start, R.string.pressure_level_normal),
        Elevated(R.color.color_pressure_high1_start, R.string.pressure_level_elevated),
        Stage1(R.color.color_pressure_high2_start, R.string.pressure_level_stage1),
        Stage2(R.color.color_pressure_high3_start, R.string.pressure_level_stage2),
        Crisis(R.color.color_pressure_high4_start, R.string.pressure_level_crisis)
    }

    /** One band of the level bar: its colour. */
    class LevelValue(val level: Level, val value: Int)

    /** The level bar's bands, lowest first. */
    val levelValues: List<LevelValue>
        get() = Level.values().map { LevelValue(it, ContextCompat.getColor(CTX.application, it.colorRes)) }

    fun getLevel(systolic: Int, diastole: Int): Level = when {
        systolic > 180 || diastole > 120 -> Level.Crisis
        systolic >= 140 || diastole >= 90 -> Level.Stage2
        systolic >= 130 || diastole >= 80 -> Level.Stage1
        systolic >= 120 -> Level.Elevated
        systolic < 90 || diastole < 60 -> Level.Low
        else -> Level.Normal
    }

    fun getLevelText(context: Context, level: Level): String = context.getString(level.titleRes)
}
