/*
 * Shows one glucose record at a time from a map keyed by data type value, with left and right
 * arrows that step through the types. setData stores the map and redraws through refresh, and each
 * arrow tap changes dataType and calls refresh as well. refresh reads the type label, value,
 * colour and current unit into the bound views. Nothing is drawn until a map has been set.
 */
package com.health.sense.ui.glucose.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.healthapplines.healthsense.bloodpressure.R
import com.health.sense.data.BloodGlucoseData
import com.health.sense.databinding.LayoutGlucoseDataBinding
import com.health.sense.ui.glucose.viewmodel.RecordGlucoseViewModel
import extensions.click

class GlucoseDataView : ConstraintLayout {
    /**
     * Property initialisers run after the super constructor and before either constructor body, so
     * context is usable here and the click listeners below can reach the inflated children.
     */
    val binding: LayoutGlucoseDataBinding =
        LayoutGlucoseDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setData is called, and refresh returns early while it is null.
     */
    var hashMap: HashMap<Int, RecordGlucoseViewModel.GlucoseRecord>? = null

    var dataType : RecordGlucoseViewModel.DataType = RecordGlucoseViewModel.DataType.FIRST

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The arrows cycle through the data types, wrapping around at either end
        binding.ivLeft.click {
            if (dataType != RecordGlucoseViewModel.DataType.FIRST) {
                // Steps by value, not by ordinal. For example, a type with value 3 moves to the
                // type with value 2, and if no type has that value, dataType stays unchanged.
                RecordGlucoseViewModel.DataType.values().find { it.value == dataType.value - 1 }
                    ?.let { dataType = it }
            } else {
                dataType = RecordGlucoseViewModel.DataType.LAST
            }
            refresh()
        }
        binding.ivRight.click {
            if (dataType != RecordGlucoseViewModel.DataType.LAST) {
                RecordGlucoseViewModel.DataType.values().find { it.value == dataType.value + 1 }
                    ?.let { dataType = it }
            } else {
                dataType = RecordGlucoseViewModel.DataType.FIRST
            }
            refresh()
        }
        dataType = RecordGlucoseViewModel.DataType.FIRST
    }

    fun refresh() {
        val data = hashMap ?: return
        // A type missing from the map gives a null record, so the shown value falls back to 80.0f
        // and the status to UNKNOWN.
        val record = data[dataType.value]
        binding.tvType.text = resources.getString(dataType.labelRes)

        // The LAST type always uses the fixed t1 colour, while the other types get a colour
        // computed from the value and its status.
        if (dataType.value == RecordGlucoseViewModel.DataType.LAST.value) {
            binding.tvGlucose.setTextColor(context.getColor(R.color.t1))
        } else {
            val status = record?.status ?: BloodGlucoseData.Status.UNKNOWN
            val glucoseValue = record?.value ?: 80.0f
            val color = BloodGlucoseData.colorFor(glucoseValue, status.value)
            binding.tvGlucose.setTextColor(color)
        }

        val value = record?.value ?: 80.0f
        val displayValue = BloodGlucoseData.formatValue(value)
        binding.tvGlucose.text = displayValue.toString()

        // The unit is read on every refresh, so a unit change appears the next time refresh runs.
        val unitLabel = BloodGlucoseData.currentUnit().label
        binding.tvUnit.text = unitLabel
    }

    fun setData(data: HashMap<Int, RecordGlucoseViewModel.GlucoseRecord>) {
        this.hashMap = data
        refresh()
    }

}
