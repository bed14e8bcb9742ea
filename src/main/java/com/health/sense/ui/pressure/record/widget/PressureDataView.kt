/*
 * Custom card view that shows one set of blood-pressure readings at a time, taken from a map keyed
 * by DataType code. The left and right arrows step dataType down or up by one code, wrapping
 * between FIRST and LAST, and each step redraws through showData. setData must be called first:
 * until hashMap is set, showData changes nothing. The systolic and diastolic texts are coloured by
 * range.
 */
package com.health.sense.ui.pressure.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import extensions.click
import com.health.sense.CTX
import com.health.sense.databinding.LayoutPressureDataBinding
import com.health.sense.ui.pressure.record.RecordPressureViewModel
import com.health.sense.ui.pressure.record.RecordPressureViewModel.DataType
import com.healthapplines.healthsense.bloodpressure.R

class PressureDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Current card; its code is the key looked up in hashMap.
     */
    var dataType: DataType = DataType.FIRST
    val binding: LayoutPressureDataBinding = LayoutPressureDataBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setData is called, and showData returns early while it is null.
     */
    var hashMap: HashMap<Int, RecordPressureViewModel.PressureCardData>? = null//用Map做一下数据处理
    init {
        // Steps to the type whose code is one lower, so a code of 3 moves to 2. From FIRST it
        // wraps to LAST. If no type has the lower code, dataType stays as it was.
        binding.ivLeft.click {
            dataType = if (dataType != DataType.FIRST) {
                val index = dataType.code - 1
                DataType.values().find { it.code == index }?.let {
                    dataType = it
                }
                dataType
            } else {
                dataType = DataType.LAST
                dataType
            }
            showData()
        }
        // Mirror of the left arrow: moves to the next higher code and wraps from LAST to FIRST.
        binding.ivRight.click {
            dataType = if (dataType != DataType.LAST) {
                val index = dataType.code + 1
                DataType.values().find { it.code == index }?.let {
                    dataType = it
                }
                dataType
            } else {
                dataType = DataType.FIRST
                dataType
            }
            showData()
        }
        dataType = DataType.FIRST
    }

    fun showData() {
        hashMap?.let {
            // A code with no entry gives a null card, and the fields below then fall back or show
            // that null.
            val cardData = it[dataType.code]
            binding.tvType.text = resources.getString(dataType.titleRes)
            // The 100 and 70 defaults only drive the colour choice and fall in the normal bands.
            val systolicInt: Int = cardData?.systolic ?: 100
            val diastolicInt = cardData?.diastolic ?: 70

            binding.tvSystolic.text = "${cardData?.systolic}"
            // Bands are checked top-down: 125 gives high1, 180 gives high3, and 181 gives high4.
            val color = when {
                systolicInt < 90 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_low_start)
                systolicInt in 90 .. 119 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_normal_start)
                systolicInt in 120 .. 129 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_high1_start)
                systolicInt in 130 .. 139 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_high2_start)
                systolicInt in 140 .. 180 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_high3_start)
                systolicInt > 180 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_high4_start)
                else -> ContextCompat.getColor(CTX.application, R.color.color_pressure_normal_start)
            }
            binding.tvSystolic.setTextColor(color)
            binding.tvDiastole.text = "${cardData?.diastolic}"
            binding.tvDiastole.setTextColor(
                when {
                    // The first matching branch wins: 85 gives high2 and 95 gives high3.
                    diastolicInt < 60 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_low_start)
                    diastolicInt in 60 .. 79 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_normal_start)
                    diastolicInt in 60 .. 79-> ContextCompat.getColor(CTX.application, R.color.color_pressure_high1_start)
                    diastolicInt in 80 .. 89 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_high2_start)
                    diastolicInt in 90 .. 120 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_high3_start)
                    diastolicInt > 120 -> ContextCompat.getColor(CTX.application, R.color.color_pressure_high4_start)
                    else -> ContextCompat.getColor(CTX.application, R.color.color_pressure_normal_start)
                }
            )

            binding.tvPulse.text = "${cardData?.pulse}"
        }
    }

    /**
     * Keeps the caller's map and redraws at once for the current dataType.
     */
    fun setData(pressureMap: HashMap<Int, RecordPressureViewModel.PressureCardData>) {
        hashMap = pressureMap
        showData()
    }
}
