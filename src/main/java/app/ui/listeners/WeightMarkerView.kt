/*
 * Chart marker with two text views looked up once at construction. refreshContent fills them for
 * the highlighted entry before the base class refreshes. getOffset then places the marker centred
 * above the point.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.widget.TextView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.healthapplines.healthsense.bloodpressure.R
import q2.MarkerView
import t2.Highlight
import y2.ChartUtils
import y2.MPPointF

@SuppressLint("ViewConstructor")
class WeightMarkerView(c: Context, val onGetDate: (Float)->String) : MarkerView(c) {
     val weightText: TextView
     val dateText: TextView
    init {
        weightText = findViewById(R.id.tv_weight)
        dateText = findViewById(R.id.tv_date)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Candle entries only set weightText to "0" and leave dateText unchanged; other entries
        // get onGetDate applied to c() as the date and a() as the weight text.
        if (e is CandleEntry) {
            val ce = e
            val dm: DisplayMetrics = ChartUtils.metrics
            weightText.text="0"
        } else {
            val date = onGetDate.invoke(e.c())
            dateText.text= date
            weightText.text= e.a().toString()
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Example: a marker 200 wide and 80 high gets offset (-100, -80), which puts its bottom
        // centre on the highlighted point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }


}
