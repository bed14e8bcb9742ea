/*
 * Fills a header for one saved glucose entity: its formatted add time, the current unit label, the
 * value formatted for display, and an animated level bar. setData must be called each time an
 * entity is shown, because the view keeps no state beyond its binding.
 */
package com.health.sense.ui.glucose.record.widget

import app.actions.e_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.DateUtils
import com.health.sense.data.BloodGlucoseData
import com.health.sense.databinding.LayoutGlucoseResultTopBinding
import com.health.sense.dp.table.BloodGlucoseEntity

class GlucoseResultTopView : ConstraintLayout {
    val binding: LayoutGlucoseResultTopBinding =
        LayoutGlucoseResultTopBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setData(entity: BloodGlucoseEntity) {
        val time = entity.addTime
        val dateStr = DateUtils.formatEpoch(time, e_2.c("", ""))
        binding.tvDate.text = dateStr

        val unitLabel = BloodGlucoseData.currentUnit().label
        binding.tvGlucoseTitle.text = unitLabel

        val value = entity.value
        val displayValue = BloodGlucoseData.formatValue(value)
        binding.tvGlucoseResult.text = displayValue.toString()

        // The level thresholds are truncated to whole numbers by toInt and copied into a new
        // ArrayList for the bar.
        val levels = BloodGlucoseData.levelValues.map { it.value.toInt() }
        val level = BloodGlucoseData.getLevel(entity.value, entity.statusId)
        val levelName = context.getString(level.nameRes)
        // The level's ordinal is passed as the index of the highlighted segment, alongside the
        // threshold list and the level's display name.
        binding.viewLevel.animateIn(level.ordinal, ArrayList(levels), levelName)
    }


}
