/*
 * Builds the blood pressure page's state on the IO dispatcher from the stored readings and
 * publishes it through one StateFlow. The state holds three summary cards keyed by DataType.code,
 * a bar chart of fixed width and the list itself. loadData runs only once unless refresh is set.
 * Until a load finishes, uiState holds a placeholder with isEmpty true and no cards, bars or
 * records.
 */
package com.health.sense.ui.pressure.record

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.chart.model.BarChartData
import app.chart.model.BarData
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.PressureEntity
import com.health.sense.ui.base.BaseViewModel
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The record tab's blood pressure page: the stored readings, the summary cards and the bar chart. */
class RecordPressureViewModel : BaseViewModel() {

    /** The summary cards of the page, by [code]. */
    enum class DataType(val code: Int, @StringRes val titleRes: Int) {
        FIRST(0, R.string.pressure_card_latest),
        AVERAGE(1, R.string.pressure_card_average),
        /**
         * LAST is the maximum card: its values come from the reading with the highest systolic
         * value.
         */
        LAST(2, R.string.pressure_card_max)
    }

    data class PressureCardData(val systolic: Int, val diastolic: Int, val pulse: Int)

    data class RecordPressureUiState(
        val isEmpty: Boolean,
        val levelMap: HashMap<Int, PressureCardData>,
        val chartData: BarChartData,
        val recordList: List<PressureEntity>
    )

    private val state = MutableStateFlow(RecordPressureUiState(true, hashMapOf(), BarChartData(arrayListOf(), 0, 0), emptyList()))
    val uiState = state.asStateFlow()

    /**
     * This is set before the query starts, so a second call without refresh is ignored even while
     * the first is still running.
     */
    private var loaded = false

    /** Reads the newest [count] readings; the chart shows the newest [barCount] of them, oldest first. */
    fun loadData(count: Int, barCount: Int, refresh: Boolean) {
        if (loaded && !refresh) return
        loaded = true
        viewModelScope.launch(Dispatchers.IO) {
            // The code below takes the first row as the latest and the first barCount rows as the
            // newest, so it depends on the order this query returns.
            val records = SQLDatabase.factory.getInstance().pressureDao.queryPressure(count, 0)
            val cards = hashMapOf<Int, PressureCardData>()
            if (records.isNotEmpty()) {
                val latest = records.first()
                cards[DataType.FIRST.code] = PressureCardData(latest.systolic, latest.diastole, latest.pulse)
                // Each average is truncated by toInt. For example, systolic readings of 120 and
                // 125 average 122.5 and show as 122.
                cards[DataType.AVERAGE.code] = PressureCardData(
                    records.map { it.systolic }.average().toInt(),
                    records.map { it.diastole }.average().toInt(),
                    records.map { it.pulse }.average().toInt()
                )
                // maxBy returns the first row with the largest systolic value, so on a tie the
                // earlier row in the list wins. The diastolic and pulse values come from that same
                // row, not from separate maxima.
                val max = records.maxBy { it.systolic }
                cards[DataType.LAST.code] = PressureCardData(max.systolic, max.diastole, max.pulse)
            }
            // For example, 5 readings with barCount 7 give the 5 real bars ordered oldest to
            // newest, followed by 2 padding bars with isPadding true.
            val bars = ArrayList(records.take(barCount).reversed().map { BarData(it.systolic, it.diastole, it.addTime, false) })
            while (bars.size < barCount) {
                bars.add(BarData(0, 0, 0L, true))
            }
            // The chart range spans all the read records, not only the bars shown. With no records
            // both ends are 0.
            val chart = BarChartData(
                bars,
                records.maxOfOrNull { it.systolic } ?: 0,
                records.minOfOrNull { it.diastole } ?: 0
            )
            state.value = RecordPressureUiState(records.isEmpty(), cards, chart, records)
        }
    }
}
