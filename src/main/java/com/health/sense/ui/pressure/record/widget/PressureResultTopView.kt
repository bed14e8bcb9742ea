/*
 * Header view for one saved pressure record. It shows the record's time and its three readings,
 * then animates a level indicator chosen from the systolic and diastole values.
 */
package com.health.sense.ui.pressure.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.data.PressureData
import com.health.sense.databinding.LayoutPressureResultTopBinding
import com.health.sense.dp.table.PressureEntity

class PressureResultTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: LayoutPressureResultTopBinding = LayoutPressureResultTopBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: PressureEntity) {
        binding.tvDate.text = DateUtils.formatEpoch(data.addTime, StringDecoder.decode("", ""))
        binding.tvDiastole.text = "${data.diastole}"
        binding.tvSystolic.text = "${data.systolic}"
        binding.tvPulse.text = "${data.pulse}"
        // The level's ordinal is the position handed to animateIn, together with every level value
        // and the level's label.
        val level = PressureData.getLevel(data.systolic, data.diastole)
        binding.viewLevel.animateIn(level.ordinal, ArrayList(PressureData.levelValues.map { it.value }), PressureData.getLevelText(context, level))
    }
}
