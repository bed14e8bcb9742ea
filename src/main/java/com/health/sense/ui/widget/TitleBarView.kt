/*
 * Builds a common title bar. The constructor inflates layout_common_title_bar into this
 * RelativeLayout, looks up the icon and title views, and makes a tap on the icon finish the
 * hosting Activity.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import android.app.Activity
import com.healthapplines.healthsense.bloodpressure.R

class TitleBarView : RelativeLayout {

    private var iconView: AppCompatImageView? = null

    private var titleView: TextView? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0, 0) {
        // layout has only a getter that returns a constant, so reading it here during construction
        // already gives the resource id.
        inflate(context, layout, this)

        this.iconView = findViewById(R.id.iv_img)
        this.titleView = findViewById(R.id.tv_name)

        // ViewClickHandler's case 10 (the dispatcher can't compile): the back icon closes the screen
        iconView?.setOnClickListener { (context as? Activity)?.finish() }
    }

    val layout: Int
        get() = R.layout.layout_common_title_bar

    /**
     * A null title clears the text, and nothing happens if tv_name was not found.
     */
    fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }
}
