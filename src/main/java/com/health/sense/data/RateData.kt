package com.health.sense.data

import com.healthapplines.healthsense.bloodpressure.R

/** Heart-rate readings: the state the reading was taken in, and the level its bpm falls in. */
object RateData {

    /** The state a reading was taken in; a reading stores its ordinal. */
    enum class Status(val nameRes: Int) {
        Default(R.string.rate_status_default),
        Resting(R.string.rate_status_resting),
        AfterExercise(R.string.rate_status_after_exercise);

        companion object {
            fun of(ordinal: Int): Status = values().getOrElse(ordinal) { Default }
        }
    }

    /** The level of a bpm value: below 60 slow, above 100 fast. */
    enum class StatusResult(val colorRes: Int, val nameRes: Int) {
        Slow(R.color.rate_slow, R.string.rate_level_slow),
        Normal(R.color.rate_normal, R.string.rate_level_normal),
        Fast(R.color.rate_fast, R.string.rate_level_fast);

        companion object {
            fun of(bpm: Int): StatusResult = when {
                bpm < 60 -> Slow
                bpm > 100 -> Fast
                else -> Normal
            }
        }
    }
}
