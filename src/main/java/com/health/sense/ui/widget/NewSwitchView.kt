/*
 * Draws a switch by hand. setNewCheck moves the knob by setting its left margin inside a
 * LinearLayout and swaps the track and knob backgrounds between the on and off drawables. Only the
 * two-argument constructor is declared.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.health.sense.databinding.LayoutCheckSwitchBinding
import com.healthapplines.healthsense.bloodpressure.R
import util.pxi

class NewSwitchView : FrameLayout {

    private val binding = LayoutCheckSwitchBinding.inflate(LayoutInflater.from(context), this, true)



    fun setCheck(check: Boolean) {
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)


    fun setNewCheck(check: Boolean) {
        if (check) {
            // The cast holds only while circleView's parent in the layout is a LinearLayout;
            // otherwise it throws ClassCastException.
            val params = binding.circleView.layoutParams as LinearLayout.LayoutParams
            // In the on state the knob sits 17.5 units further right than the off state's 1, both
            // converted to pixels by pxi.
            params.leftMargin = 18.5f.pxi
            // Assigning the params back makes the view request a new layout, which changing the
            // margin field alone would not.
            binding.circleView.layoutParams = params
            binding.layout.setBackgroundResource(R.drawable.sense_img_286)
            binding.circleView.setBackgroundResource(R.drawable.sense_img_285)
        } else {
            val params = binding.circleView.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = 1f.pxi
            binding.circleView.layoutParams = params
            binding.layout.setBackgroundResource(R.drawable.sense_img_284)
            binding.circleView.setBackgroundResource(R.drawable.sense_img_289)
        }

    }
}
