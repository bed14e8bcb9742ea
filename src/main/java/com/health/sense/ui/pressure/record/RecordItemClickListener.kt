package com.health.sense.ui.pressure.record

import androidx.fragment.app.Fragment
import com.health.sense.dp.table.PressureEntity
import com.health.sense.ui.pressure.PressureResultActivity

/** A reading of the list opens its result screen. */
class RecordItemClickListener(private val fragment: Fragment) {
    fun onItemClick(entity: PressureEntity) {
        fragment.activity?.let { PressureResultActivity.resultNavigator.open(it, entity) }
    }
}
