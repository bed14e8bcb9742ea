/*
 * Reads heart-rate readings on the IO dispatcher and turns them into UI state. loadData builds the
 * record tab's card values, chart bars and short recent list into uiState. loadHistory maps the
 * readings of a time range to MultiItem rows in historyFlow. uiState starts as null and is set on
 * the main dispatcher, while historyFlow replays its last list to new collectors. Each call
 * launches a new read.
 */
package com.health.sense.ui.rate.record

import androidx.lifecycle.viewModelScope
import app.ratechart.BarChartData
import app.ratechart.BarData
import app.ratechart.MultiItem
import com.health.sense.data.RateData
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.HeartRateEntity
import com.health.sense.ui.base.BaseViewModel
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Heart-rate readings of the record tab and of the history screen, read from heartRateDao. */
open class RecordRateViewModel : BaseViewModel() {

    /** What the data card shows: the latest, highest, lowest and average bpm. */
    enum class DataType(val code: Int, val labelRes: Int) {
        FIRST(0, R.string.rate_type_latest),
        MAX(1, R.string.rate_type_max),
        MIN(2, R.string.rate_type_min),
        /**
         * LAST is the average entry; the card looks values up by code.
         */
        LAST(3, R.string.rate_type_average)
    }

    data class RateLevelInfo(val level: RateData.StatusResult, val value: Int)

    data class UiState(
        val isEmpty: Boolean,
        val levelMap: HashMap<Int, RateLevelInfo>,
        val chartData: BarChartData,
        val recordList: List<BarData>
    )

    /**
     * Null until the first loadData completes.
     */
    private val uiFlow = MutableStateFlow<UiState?>(null)
    val uiState = uiFlow.asStateFlow()

    /**
     * replay = 1 keeps the last history list for collectors that subscribe after it was emitted.
     */
    private val historyState = MutableSharedFlow<ArrayList<MultiItem>>(replay = 1)
    val historyFlow = historyState.asSharedFlow()

    /** The record tab: the card, the chart of the last [barCount] readings and the last [recordCount]. */
    fun loadData(barCount: Int = 8, recordCount: Int = 3) {
        viewModelScope.launch(Dispatchers.IO) {
            // At most 1000 readings are read, and the card statistics cover all of them.
            // buildState treats the first rows as the newest for the chart and the list.
            val list = SQLDatabase.factory.getInstance().heartRateDao.queryByTime(0L, 1000)
            val state = buildState(list, barCount, recordCount)
            withContext(Dispatchers.Main) { uiFlow.value = state }
        }
    }

    fun loadHistory(startTime: Long, endTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.factory.getInstance().heartRateDao.query(startTime, endTime)
            val items = ArrayList<MultiItem>()
            // position is the row's index in the query result.
            list.forEachIndexed { index, entity -> items.add(MultiItem(barData = entity.toBarData(), position = index)) }
            historyState.emit(items)
        }
    }

    private fun buildState(list: List<HeartRateEntity>, barCount: Int, recordCount: Int): UiState {
        // For example, with 10 readings and barCount 8, the first 8 rows are taken and reversed so
        // the oldest of them comes first.
        val bars = list.take(barCount).reversed().map { it.toBarData() }
        // The chart range covers only the shown bars; with no readings it defaults to 60 to 100.
        val max = bars.maxOfOrNull { it.bpm } ?: 100
        val min = bars.minOfOrNull { it.bpm } ?: 60
        val barList = ArrayList(bars)
        while (barList.size < barCount) {
            // Padding bars carry id -1, the min value and isPadding true, and they follow the real
            // bars.
            barList.add(BarData(-1L, min, RateData.Status.Default, RateData.StatusResult.of(min), 0L, true))
        }
        val levelMap = HashMap<Int, RateLevelInfo>()
        if (list.isNotEmpty()) {
            val latest = list.first().bpm
            val highest = list.maxOf { it.bpm }
            val lowest = list.minOf { it.bpm }
            // Integer division truncates. For example, 70, 71 and 73 sum to 214, so the average is
            // 71.
            val average = list.sumOf { it.bpm } / list.size
            levelMap[DataType.FIRST.code] = RateLevelInfo(RateData.StatusResult.of(latest), latest)
            levelMap[DataType.MAX.code] = RateLevelInfo(RateData.StatusResult.of(highest), highest)
            levelMap[DataType.MIN.code] = RateLevelInfo(RateData.StatusResult.of(lowest), lowest)
            levelMap[DataType.LAST.code] = RateLevelInfo(RateData.StatusResult.of(average), average)
        }
        // recordList takes the first recordCount rows in query order, without the reversal applied
        // to the chart bars.
        return UiState(list.isEmpty(), levelMap, BarChartData(max, min, barList), list.take(recordCount).map { it.toBarData() })
    }

    private fun HeartRateEntity.toBarData() =
        BarData(cid, bpm, RateData.Status.of(status), RateData.StatusResult.of(bpm), addTime, false)
}
