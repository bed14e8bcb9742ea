/*
 * Opens GlucoseAddActivity in edit mode, marked as coming from the record list, for the glucose
 * entity whose row was tapped.
 */
package com.health.sense.ui.glucose.record

import android.content.Context
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.ui.glucose.GlucoseAddActivity

/**
 * 点击记录项时打开血糖录入页。
 */
class GlucoseItemEditLauncher(private val fragment: RecordGlucoseFragment) : RecordGlucoseAdapter.ItemClickListener {

    override fun onItemClick(entity: BloodGlucoseEntity) {
        // The fragment's context is null when it is detached, and then the tap is ignored.
        val context: Context? = fragment.context
        context?.let {
            GlucoseAddActivity.start(
                it,
                GlucoseAddActivity.Companion.DealType.EDIT,
                GlucoseAddActivity.Companion.FromType.RECORD,
                entity
            )
        }
    }
}
