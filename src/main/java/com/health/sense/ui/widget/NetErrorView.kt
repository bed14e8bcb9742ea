/*
 * Inflates a no-network layout whose content text and icon come from the pickerAttrs XML
 * attributes. Its setters later replace the content and button texts and attach a retry action.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.healthapplines.healthsense.bloodpressure.R
import com.health.sense.databinding.LayoutNoNetBinding
import extensions.clickWithScaleAnim

class NetErrorView : ConstraintLayout{

    val binding = LayoutNoNetBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // A missing picker_text puts null into tvContent, while a missing icon leaves the layout's
        // own image.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.pickerAttrs, defStyleAttr, 0)
        binding.tvContent.text = typedArray.getString(R.styleable.pickerAttrs_picker_text)
        val icon = typedArray.getDrawable(R.styleable.pickerAttrs_picker_icon)
        if (icon != null) {
            binding.ivIcon.setImageDrawable(icon)
        }
    }

    /**
     * A null listener still installs the click handler, which then does nothing when tapped.
     */
    fun setRetryListener(listener: (() -> Unit)?){
        binding.tvRefresh.clickWithScaleAnim{
            listener?.invoke()
        }
    }

    fun setButtonText(text: String){
        binding.tvRefresh.text = text
    }

    fun setContent(text: String){
        binding.tvContent.text = text
    }
}
