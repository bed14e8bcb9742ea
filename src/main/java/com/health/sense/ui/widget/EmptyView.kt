/*
 * A placeholder layout that inflates its binding into itself and fills the message text and icon
 * from the labelAttrs XML attributes; setContent replaces the text afterwards.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.healthapplines.healthsense.bloodpressure.R
import com.health.sense.databinding.LayoutEmptyViewBinding

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The icon is replaced only when label_icon is set, otherwise the layout's own drawable
        // stays; a missing label_text sets the text to null.
        val a = context.obtainStyledAttributes(attrs, R.styleable.labelAttrs, defStyle, 0)
        binding.content.text = a.getString(R.styleable.labelAttrs_label_text)
        a.getDrawable(R.styleable.labelAttrs_label_icon)?.let {
            binding.icon.setImageDrawable(it)
        }
    }

    fun setContent(string: String) {
        binding.content.text = string
    }

}
