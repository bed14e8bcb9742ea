/*
 * Gets the saved reminder times for one measurement type and sends them to observers through a
 * shared flow. Observers collect readonlyFlow, then call loadData. Each call reads the matching
 * CacheControl list on the IO dispatcher and emits it once.
 */
package com.health.sense.ui.remind.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesType
import com.health.sense.network.entity.model.RemindTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RemindViewModel : ViewModel() {

    /**
     * This flow has no replay and no buffer. If nothing is collecting when emit runs, that list is
     * lost, so collection must start before loadData is called.
     */
    private val remindFlow = MutableSharedFlow<ArrayList<RemindTime>>()
    val readonlyFlow = remindFlow.asSharedFlow()

    fun loadData(
        type: ArticlesType,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                ArticlesType.SYSTOLIC ->
                    remindFlow.emit(CacheControl.pressureMeasureTimes)

                ArticlesType.BLOOD_SUGAR -> {
                    remindFlow.emit(CacheControl.sugarMeasureTimes)
                }

                ArticlesType.RATE -> {
                    remindFlow.emit(CacheControl.rateMeasureTimes)
                }

                ArticlesType.WATER -> {
                    remindFlow.emit(CacheControl.waterTimes)
                }

                else -> {}
            }
        }
    }
}
