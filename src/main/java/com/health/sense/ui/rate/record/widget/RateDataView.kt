/*
 * Shows one heart rate entry at a time, chosen by dataType from a map keyed by DataType code, and
 * lets the arrow buttons cycle through the types. setData stores the map and redraws. Each arrow
 * click moves dataType one step, wrapping at FIRST and LAST, then calls refreshView. Until setData
 * runs, the map is null and refreshView draws nothing.
 */
package com.health.sense.ui.rate.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.health.sense.databinding.LayoutRateDataBinding
import com.health.sense.ui.rate.record.RecordRateViewModel
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click

class RateDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutRateDataBinding =
        LayoutRateDataBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Keyed by DataType.code; refreshView reads only the entry for the current dataType.
     */
    var hashMap: HashMap<Int, RecordRateViewModel.RateLevelInfo>? = null
    var dataType: RecordRateViewModel.DataType = RecordRateViewModel.DataType.FIRST

    init {
        // Step to the previous type, wrapping around to the last one
        binding.ivLeft.click {
            dataType = if (dataType == RecordRateViewModel.DataType.FIRST) {
                RecordRateViewModel.DataType.LAST
            } else {
                // Looks up the enum whose code is one lower, so codes 3 then 2 step back by one;
                // if no type has that code, dataType stays put.
                RecordRateViewModel.DataType.values().find { it.code == dataType.code - 1 }
                    ?: dataType
            }
            refreshView()
        }
        // Step to the next type, wrapping around to the first one
        binding.ivRight.click {
            dataType = if (dataType == RecordRateViewModel.DataType.LAST) {
                RecordRateViewModel.DataType.FIRST
            } else {
                RecordRateViewModel.DataType.values().find { it.code == dataType.code + 1 }
                    ?: dataType
            }
            refreshView()
        }
    }


    fun refreshView() {
        val map = hashMap ?: return
        val data = map[dataType.code]
        binding.tvType.text = resources.getString(dataType.labelRes)
        // The LAST type takes a fixed status text and color instead of a level from the map.
        if (dataType.code != RecordRateViewModel.DataType.LAST.code) {
            // A type other than LAST must have an entry in the map, or the !! throws.
            binding.tvStatus.text = resources.getString(data!!.level.nameRes)
            binding.tvBpm.setTextColor(ContextCompat.getColor(context, data.level.colorRes))
        } else {
            binding.tvStatus.text = resources.getString(R.string.sense_123)
            binding.tvBpm.setTextColor(ContextCompat.getColor(context, R.color.t1))
        }
        // For LAST with no map entry, the bpm text is set to null.
        binding.tvBpm.text = data?.value?.toString()
    }

    fun setData(data: HashMap<Int, RecordRateViewModel.RateLevelInfo>) {
        this.hashMap = data
        refreshView()
    }
}
