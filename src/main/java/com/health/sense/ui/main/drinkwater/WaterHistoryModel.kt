/*
 * Builds the water history page in one IO coroutine from the water DAO. It emits the result as a
 * PageData on a flow that replays the latest page to new collectors.
 */
package com.health.sense.ui.main.drinkwater

import androidx.lifecycle.viewModelScope
import app.actions.StringDecoder
import app.common.DateUtils
import app.common.ValueFormatter
import com.health.sense.cache.CacheControl
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.WaterEntity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.main.drinkwater.model.DayDrinkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/** The water history screen's data: the last seven days' totals, today's cups and every day drunk on. */
class WaterHistoryModel : BaseViewModel() {

    /**
     * values and labels run in parallel, one entry per day; maxValue is the chart's top.
     */
    class Chart(val values: ArrayList<Float>, val labels: ArrayList<String>, val maxValue: Float)

    class PageData(val chart: Chart, val currentCount: List<WaterEntity>, val days: List<DayDrinkInfo>)

    private val _state = MutableSharedFlow<PageData>(replay = 1)
    val state: SharedFlow<PageData> = _state

    fun loadPageData() {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = SQLDatabase.factory.getInstance().waterDao
            val now = System.currentTimeMillis()
            val today = dao.querySomeDay(DateUtils.formatEpoch(now, DateUtils.firstConstant))
            // Covers the start of the day six days back to the end of today, seven calendar days
            // in all.
            val week = dao.queryByTime(DateUtils.startOfDay(now) - TimeUnit.DAYS.toMillis(6), DateUtils.endOfDay(now))
            // Oldest day first, today last
            val values = ArrayList<Float>()
            val labels = ArrayList<String>()
            // Each day's total is matched by its date key; a day without drinks charts 0.
            for (i in 6 downTo 0) {
                val key = DateUtils.formatEpoch(now - TimeUnit.DAYS.toMillis(i.toLong()), DateUtils.firstConstant)
                values.add(ValueFormatter.scaleValue(week.find { it.date == key }?.totalCapacity ?: 0f))
                labels.add(DateUtils.formatEpoch(now - TimeUnit.DAYS.toMillis(i.toLong()), StringDecoder.decode("", "")))
            }
            // The goal is the product of two cached values, scaled like the day values. The chart
            // top is the larger of the goal and the best day, so both fit.
            val goal = ValueFormatter.scaleValue(CacheControl.maxRetryCount * CacheControl.bloodPressureLimit)
            // Every day from epoch 0 to the end of today.
            val days = dao.queryByTime(0L, DateUtils.endOfDay(now))
            _state.emit(PageData(Chart(values, labels, maxOf(goal, values.maxOrNull() ?: 0f)), today, days))
        }
    }
}
