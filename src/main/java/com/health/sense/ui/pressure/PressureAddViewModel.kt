/*
 * Both operations run on the IO dispatcher. Each marks the entity for sync, upserts it through
 * pressureDao, posts a PressureRefreshEvent and then emits true on its own flow. A collector
 * therefore hears of the result after the refresh event has gone out. The flows have no buffer or
 * replay: emit waits for current collectors, and a result with none is lost.
 */
package com.health.sense.ui.pressure

import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.PressureEntity
import com.health.sense.ui.base.BaseViewModel
import event.PressureRefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** Stores the reading of [PressureAddActivity]: [submit] adds or updates it, [save] stores it as deleted. */
class PressureAddViewModel : BaseViewModel() {

    private val saveEvents = MutableSharedFlow<Boolean>()
    val saveResult = saveEvents.asSharedFlow()

    private val submitEvents = MutableSharedFlow<Boolean>()
    val submitResult = submitEvents.asSharedFlow()

    /** Marks the reading as deleted (kept for the sync, like the other records). */
    fun save(entity: PressureEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // delStatus 2 is the delete mark; the row is upserted, not removed.
            entity.delStatus = 2
            entity.syncStatus = 1
            SQLDatabase.factory.getInstance().pressureDao.insertOrUpdate(entity)
            postRefresh()
            saveEvents.emit(true)
        }
    }

    fun submit(entity: PressureEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A new reading (cid -1) gets the current time in milliseconds as its id; a stored one
            // keeps its id and is updated.
            if (entity.cid == -1L) {
                entity.cid = System.currentTimeMillis()
            }
            entity.syncStatus = 1
            SQLDatabase.factory.getInstance().pressureDao.insertOrUpdate(entity)
            postRefresh()
            submitEvents.emit(true)
        }
    }

    private fun postRefresh() {
        (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore)
            .postEvent(PressureRefreshEvent(), PressureRefreshEvent::class.java.name)
    }
}
