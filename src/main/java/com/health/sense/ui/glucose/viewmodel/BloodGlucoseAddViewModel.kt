/*
 * Writes glucose records to the local database on the IO dispatcher inside viewModelScope.
 * Completion is reported by emitting true on saveState after save or on deleteState after delete.
 */
package com.health.sense.ui.glucose.viewmodel

import androidx.lifecycle.viewModelScope
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BloodGlucoseAddViewModel : BaseViewModel() {

    /**
     * With no replay, only collectors that are active when emit runs receive the event.
     */
    private val saveEvents = MutableSharedFlow<Boolean>()
    val saveState = saveEvents.asSharedFlow()

    fun save(new: BloodGlucoseEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // A cid of -1 marks a record that has never been saved, and it gets the current time
            // in milliseconds as its id.
            if (new.cid == -1L) {
                new.cid = System.currentTimeMillis()
            }
            new.syncStatus = 1
            SQLDatabase.factory.getInstance().bloodGlucoseDao.insertOrUpdate(new)
            saveEvents.emit(true)
        }
    }

    private val deleteEvents = MutableSharedFlow<Boolean>()
    val deleteState = deleteEvents.asSharedFlow()

    fun delete(new: BloodGlucoseEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            if (new.cid != -1L) {
                // This is a soft delete: the row is kept and flagged, with syncStatus set as in
                // save. A record that was never saved is not written, but the delete event is
                // still emitted.
                new.delStatus = 2
                new.syncStatus = 1
                SQLDatabase.factory.getInstance().bloodGlucoseDao.insertOrUpdate(new)
            }
            deleteEvents.emit(true)
        }
    }

}
