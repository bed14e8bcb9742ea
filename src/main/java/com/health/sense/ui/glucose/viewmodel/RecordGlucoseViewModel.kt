/*
 * Reads glucose readings on the IO dispatcher and publishes them in three streams. uiState carries
 * the summary map, the chart and the recent list from loadData. recordState carries the results of
 * loadRecords, and statistics carries the level counts from loadStatistics. The two shared flows
 * replay their last value, so a screen that starts collecting late still gets the latest result.
 * summary and chart are pure helpers that take the DAO's list as newest first.
 */
package com.health.sense.ui.glucose.viewmodel

import androidx.lifecycle.viewModelScope
import chart.BarEntry
import chart.ChartData
import com.health.sense.data.BloodGlucoseData
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.ui.base.BaseViewModel
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The glucose records for the record tab and the result screen: summary values, chart, recent list, level counts. */
class RecordGlucoseViewModel : BaseViewModel() {

    /** The values the summary view pages through; the last one (the average) has no level colour. */
    enum class DataType(val value: Int, val labelRes: Int) {
        FIRST(0, R.string.glucose_data_latest),
        MAX(1, R.string.glucose_data_max),
        MIN(2, R.string.glucose_data_min),
        LAST(3, R.string.glucose_data_average),
    }

    data class GlucoseRecord(val status: BloodGlucoseData.Status, val value: Float)

    data class UiState(
        val isLoading: Boolean = true,
        val records: HashMap<Int, GlucoseRecord> = HashMap(),
        val chart: ChartData = ChartData(),
        val recentList: List<BloodGlucoseEntity> = emptyList(),
    )

    data class RecordState(
        val glucoseData: ChartData,
        val records: List<BloodGlucoseEntity>,
    )

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState = uiStateFlow.asStateFlow()

    /**
     * replay = 1 hands the last RecordState to any collector that subscribes after the emit.
     */
    private val recordStateFlow = MutableSharedFlow<RecordState>(replay = 1)
    val recordState = recordStateFlow.asSharedFlow()

    /** (low, normal, high) counts of the stored readings. */
    private val statisticsFlow = MutableSharedFlow<Triple<Int, Int, Int>>(replay = 1)
    val statistics = statisticsFlow.asSharedFlow()

    /** Reads the newest [count] readings; the chart shows the newest [chartCount] of them, oldest first. */
    fun loadData(count: Int, chartCount: Int, isInit: Boolean) {
        /**
         * Loading is flagged only on the first load with nothing shown yet, so a refresh keeps the
         * old list on screen instead of switching back to loading.
         */
        if (isInit && uiStateFlow.value.recentList.isEmpty()) {
            uiStateFlow.value = uiStateFlow.value.copy(isLoading = true)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.factory.getInstance().bloodGlucoseDao.queryByTime(0L, count)
            // One query feeds all three parts, so the summary, chart and list come from the same
            // readings.
            uiStateFlow.value = UiState(false, summary(list), chart(list, chartCount), list)
        }
    }

    fun loadRecords(count: Int, chartCount: Int, isInit: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = SQLDatabase.factory.getInstance().bloodGlucoseDao.queryByTime(0L, count)
            recordStateFlow.emit(RecordState(chart(list, chartCount), list))
            // uiState is refreshed only when isInit is true; otherwise only recordState changes.
            if (isInit) uiStateFlow.value = UiState(false, summary(list), chart(list, chartCount), list)
        }
    }

    fun loadStatistics() {
        viewModelScope.launch(Dispatchers.IO) {
            val levels = SQLDatabase.factory.getInstance().bloodGlucoseDao.queryAllGlucose()
                .map { BloodGlucoseData.getLevel(it.value, it.statusId) }
            statisticsFlow.emit(
                Triple(
                    levels.count { it == BloodGlucoseData.Level.LOW },
                    levels.count { it == BloodGlucoseData.Level.NORMAL },
                    levels.count { it == BloodGlucoseData.Level.PRE_DIABETES || it == BloodGlucoseData.Level.DIABETES },
                )
            )
        }
    }

    private fun summary(list: List<BloodGlucoseEntity>): HashMap<Int, GlucoseRecord> {
        val map = HashMap<Int, GlucoseRecord>()
        if (list.isEmpty()) return map
        // The list is newest first, so first() is the latest reading; for equal values, maxBy and
        // minBy return the first one, which is the newest.
        val latest = list.first()
        val max = list.maxBy { it.value }
        val min = list.minBy { it.value }
        map[DataType.FIRST.value] = GlucoseRecord(BloodGlucoseData.getStatus(latest.statusId), latest.value)
        map[DataType.MAX.value] = GlucoseRecord(BloodGlucoseData.getStatus(max.statusId), max.value)
        map[DataType.MIN.value] = GlucoseRecord(BloodGlucoseData.getStatus(min.statusId), min.value)
        map[DataType.LAST.value] = GlucoseRecord(
            BloodGlucoseData.Status.UNKNOWN,
            (list.sumOf { it.value.toDouble() } / list.size).toFloat()
        )
        return map
    }

    private fun chart(list: List<BloodGlucoseEntity>, chartCount: Int): ChartData {
        // Takes the newest chartCount readings and reverses them so the chart runs oldest to
        // newest. For example, with readings A, B, C, D (newest first) and chartCount 3, the bars
        // are C, B, A.
        val entries = list.take(chartCount).reversed()
            .map { BarEntry(it.addTime, it.value, it.statusId) }.toMutableList()
        // Blank slots fill the chart up to its bar count
        while (entries.size < chartCount) {
            // A blank slot gets the current time and value 0, and is flagged so it can be told
            // apart from a real reading.
            entries.add(BarEntry(System.currentTimeMillis(), 0f, blank = true))
        }
        // Blank slots are left out of the scale; with no real readings the range falls back to 0
        // to 10.
        val values = entries.filter { !it.blank }.map { it.value }
        return ChartData(entries, values.maxOrNull() ?: 10f, values.minOrNull() ?: 0f)
    }
}
