/*
 * A popup offers two unit options; tapping one calls WeatherInfo.changeUnit with 0 or 1, passes
 * the same index to the callback, then closes the popup. Tapping the popup's root view also closes
 * it.
 */
package com.health.sense.ui.weather.pop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.ui.weather.WeatherParticularsActivity
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import util.DensityUtils

class WeatherUnitPop(
    activity: WeatherParticularsActivity,
    callback: (index: Int) -> Unit
) : PopupWindow(activity) {

    companion object {
        /**
         * The first option reports this index; the second reports defaultIndex + 1, that is 1,
         * matching the value each passes to changeUnit.
         */
        const val defaultIndex = 0
    }

    val activity: Activity = activity

    init {
        val contentView: View =
            LayoutInflater.from(activity).inflate(R.layout.layout_weather_unit_pop, null)
        // Only taps that reach the root view itself close the popup here; the two options run
        // their own handlers.
        contentView.setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        // 弹窗的布局
        val tv_unit_f: AppCompatTextView = contentView.findViewById<AppCompatTextView>(R.id.tv_unit_f)!!
        val tv_unit_c: AppCompatTextView = contentView.findViewById<AppCompatTextView>(R.id.tv_unit_c)!!

        // The order is to store the unit choice, notify the caller with index 0, and then close.
        tv_unit_f.click {
            WeatherInfo.changeUnit(0)
            callback.invoke(defaultIndex)
            if (isShowing)
                dismiss()
        }
        tv_unit_c.click {
            WeatherInfo.changeUnit(1)
            callback.invoke(defaultIndex + 1)
            if (isShowing)
                dismiss()
        }

        setContentView(contentView)
        //设置背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.width = DensityUtils.dp(167f)
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a touch outside the popup close it.
        this.isFocusable = true
        this.isOutsideTouchable = true
    }
}
