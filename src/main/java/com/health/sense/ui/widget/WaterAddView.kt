/*
 * Toggles between an add image and a finish image by comparing a value with a limit built from
 * CacheControl, and records the result in isClickDrink. Taps on the container are forwarded to the
 * listener from setOnClick.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.LayoutWaterAddBinding

class WaterAddView : RelativeLayout {

    val binding = LayoutWaterAddBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setClickDrink and every setData call overwrite this, so the later of the two calls decides
     * the value.
     */
    private var isClickDrink = false

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0, 0)

    fun setClickDrink(clicked: Boolean) {
        this.isClickDrink = clicked
    }

    fun setData(value: Float) {
        // The limit is the product of two CacheControl values. For example, 8 and 250 give 2000,
        // so a value of 2000 shows the finish image and 1999.9 shows the add image.
        val limit = CacheControl.maxRetryCount * CacheControl.bloodPressureLimit
        if (value >= limit) {
            isClickDrink = true
            binding.addImage.isVisible = false
            binding.finishImage.isVisible = true
        } else {
            isClickDrink = false
            binding.addImage.isVisible = true
            binding.finishImage.isVisible = false
        }
    }

    fun setOnClick(listener: () -> Unit) {
        binding.containerLayout.setOnClickListener {
            listener.invoke()
        }
    }
}
