package com.health.sense.ui.glucose.viewmodel

import androidx.lifecycle.viewModelScope
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.ui.base.BaseViewModel
import db.l0_2
import gb.h_2
import gb.l_2
import kotlinx.coroutines.launch

class BloodGlucoseAddViewModel : BaseViewModel() {

    private val saveEvents = l_2.a(0, 0, null, 7)
    val saveState = h_2(saveEvents)

    fun save(new: BloodGlucoseEntity) {
        viewModelScope.launch(l0_2.b_3) {
            if (new.cid == -1L) {
                new.cid = System.currentTimeMillis()
            }
            new.syncStatus = 1
            SQLDatabase.factory.getInstance().bloodGlucoseDao.insertOrUpdate(new)
            saveEvents.emit(true)
        }
    }

    private val deleteEvents = l_2.a(0, 0, null, 7)
    val deleteState = h_2(deleteEvents)

    fun delete(new: BloodGlucoseEntity) {
        viewModelScope.launch(l0_2.b_3) {
            if (new.cid != -1L) {
                new.delStatus = 2
                new.syncStatus = 1
                SQLDatabase.factory.getInstance().bloodGlucoseDao.insertOrUpdate(new)
            }
            deleteEvents.emit(true)
        }
    }

}
