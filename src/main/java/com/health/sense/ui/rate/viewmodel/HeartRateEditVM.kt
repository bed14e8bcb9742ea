/*
 * Loads, saves and soft-deletes one heart-rate record and reports each outcome on its own shared
 * flow. These flows have no replay, so a screen must already be collecting before it calls a
 * method, or it misses the result. A positive rate starts a new unsaved record, and a non-positive
 * rate loads an existing one by cid. Saving and deleting both post a DataChangedEvent on the
 * app-wide event bus so that other screens can refresh.
 */
package com.health.sense.ui.rate.viewmodel

import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.data.RateData
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.HeartRateEntity
import com.health.sense.ui.rate.record.RecordRateViewModel
import event.DataChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateEditVM : RecordRateViewModel() {


    /**
     * Emits null when no stored row matches the requested cid.
     */
    private val heartRateFlow = MutableSharedFlow<HeartRateEntity?>()
    val heartRateState = heartRateFlow.asSharedFlow()

    private val deleteFlow = MutableSharedFlow<Boolean>()
    val deleteState = deleteFlow.asSharedFlow()

    private val saveFlow = MutableSharedFlow<Long>()
    val saveState = saveFlow.asSharedFlow()


    //删除
    fun delete(bean: HeartRateEntity?) {
        // A null bean reports failure without touching the database.
        if (bean == null) viewModelScope.launch { deleteFlow.emit(false) }
        else {
            viewModelScope.launch(Dispatchers.IO) {
                // Records that already exist are only marked as deleted and queued for sync
                if (bean.cid != -1L) {
                    bean.delStatus = 2
                    bean.syncStatus = 1
                    SQLDatabase.factory.getInstance().heartRateDao
                        .insertOrUpdate(bean)
                }
                withContext(Dispatchers.Main) {
                    (ApplicationScopeViewModelProvider.get() as EventBusCore)
                        .post(DataChangedEvent(), DataChangedEvent::class.java.name)
                    deleteFlow.emit(true)
                }
            }
        }
    }

    fun loadHeartRate(rate: Int, cid: Long) {
        if (rate > 0) viewModelScope.launch {
            // The new record gets cid -1, which save() and delete() treat as unsaved, plus the
            // default status and the current time.
            heartRateFlow.emit(HeartRateEntity(-1L, 0L, rate, RateData.Status.Default.ordinal, System.currentTimeMillis()))
        }
        else {
            viewModelScope.launch(Dispatchers.IO) {
                val list = SQLDatabase.factory.getInstance().heartRateDao
                    .query(cid)
                withContext(Dispatchers.Main) {
                    // An empty query result emits null.
                    heartRateFlow.emit(list.firstOrNull())
                }
            }
        }
    }

    fun save(bean: HeartRateEntity?) {
        // -1 signals that there was nothing to save.
        if (bean == null) viewModelScope.launch { saveFlow.emit(-1) }
        else {
            viewModelScope.launch(Dispatchers.IO) {
                // An unsaved record takes the current epoch milliseconds as its cid, and that
                // value is what saveState emits.
                if (bean.cid == -1L) bean.cid = System.currentTimeMillis()
                bean.syncStatus = 1
                SQLDatabase.factory.getInstance().heartRateDao
                    .insertOrUpdate(bean)
                (ApplicationScopeViewModelProvider.get() as EventBusCore)
                    .post(DataChangedEvent(), DataChangedEvent::class.java.name)

                withContext(Dispatchers.Main) { saveFlow.emit(bean.cid) }
            }
        }
    }
}
