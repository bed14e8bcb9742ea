/*
 * Shows a home-screen water card that combines today's drinking total with a seven-day bar chart.
 * Inflating the layout in init wires two click targets and fills the chart with fixed values. The
 * chart keeps those values until the caller invokes refresh with a lifecycle scope. refresh reads
 * the water records on the IO dispatcher, builds one scaled total per day, and then switches to
 * the main dispatcher to write the text and the chart.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.actions.StringDecoder
import app.common.DateUtils
import app.common.ValueFormatter
import com.health.sense.cache.CacheControl
import com.health.sense.dp.SQLDatabase
import com.health.sense.ui.main.drinkwater.WaterHistoryActivity
import com.healthapplines.healthsense.bloodpressure.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.listeners.WaterCardClickListener

class HomeWaterCardView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0, 0) {

    private fun getLayout() = R.layout.layout_home_water_card

    init {
        View.inflate(context, getLayout(), this)
        // The whole button area gets its own listener, separate from the chart's click.
        findViewById<RelativeLayout>(R.id.bt_water)!!.setOnClickListener(WaterCardClickListener())

        // These fixed seven bars against a maximum of 100 are drawn until refresh supplies real
        // totals.
        val barChartView = findViewById<HomeBarChartView>(R.id.barChartView)!!
        barChartView.values = floatArrayOf(50f, 80f, 60f, 70f, 90f, 50f, 70f)
        barChartView.baseMax = 100f
        barChartView.invalidate()
        // the week's chart opens the water history
        barChartView.setOnClickListener { context.startActivity(Intent(context, WaterHistoryActivity::class.java)) }
    }

    /**
     * The work runs in the given scope, so it is cancelled with that lifecycle and views are
     * touched only on the main dispatcher.
     */
    fun refresh(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO) {
            val timeMillis = System.currentTimeMillis()
            val todayDate = DateUtils.formatEpoch(timeMillis, DateUtils.firstConstant)
            // Today's entries are matched by formatted date string, and their capacities are
            // summed later on the main thread.
            val todayList = SQLDatabase.factory.getInstance().waterDao.querySomeDay(todayDate)

            // Start of today minus six days, through the end of today, spans seven calendar days,
            // for example Monday 00:00 through Sunday's end.
            val startTime = DateUtils.startOfDay(System.currentTimeMillis()) -
                    TimeUnit.DAYS.toMillis(6)
            val endTime = DateUtils.endOfDay(System.currentTimeMillis())
            val sportList = SQLDatabase.factory.getInstance().waterDao.queryByTime(startTime, endTime)

            // Totals of the last seven days, today first
            val valueList = mutableListOf<Float>()
            for (i in 0 until 7) {
                // Each day's key is that day's timestamp formatted the same way as the stored
                // date, so find picks the matching row. A day with no row gets 0 before scaling.
                val key = DateUtils.formatEpoch(
                    System.currentTimeMillis() - TimeUnit.DAYS.toMillis(i.toLong()),
                    StringDecoder.decode("", "")
                )
                val info = sportList.find { it.date == key }
                valueList.add(ValueFormatter.scaleValue(info?.totalCapacity ?: 0f))
            }
            // The chart's ceiling comes from the two cached settings multiplied together and
            // scaled like the bars, so bars and ceiling share one unit.
            val baseMax = ValueFormatter.scaleValue(
                CacheControl.maxRetryCount * CacheControl.bloodPressureLimit
            )

            withContext(Dispatchers.Main) {
                var waterSum = 0f
                for (i in todayList.indices) {
                    waterSum += todayList[i].capacity
                }
                val txtView = findViewById<TextView>(R.id.tv_water)!!
                // An empty day shows a fixed decoded text instead of a formatted zero.
                if (waterSum == 0f) {
                    txtView.text = StringDecoder.decode("", "")
                } else {
                    txtView.text = ValueFormatter.formatValue(waterSum)
                }

                val barChartView = findViewById<HomeBarChartView>(R.id.barChartView)!!
                barChartView.values = valueList.toFloatArray()
                barChartView.baseMax = baseMax
                barChartView.invalidate()
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
