// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, which no registry serves): the
// chart view that two layouts hold. The app calls none of its members, so it is a plain view.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle)
