/*
 * Reacts to a chosen timestamp. In Edit mode it first logs an event, then it formats the time into
 * tvTime and copies it to the entity's addTime.
 */
package com.health.sense.ui.pressure

import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.track.EventReport
import java.util.Date

class PressureAddDateChangeAction(private val activity: PressureAddActivity) : (Long) -> Unit {
    override fun invoke(time: Long) {
        if (activity.dealType == PressureAddActivity.Companion.DealType.Edit) {
            EventReport.logEvent(
                StringDecoder.decode("", "")
            )
        }
        activity.binding.tvTime.text = DateUtils.formatDate(StringDecoder.decode("", ""), Date(time))
        // When pressureEntity is null, only the label changes.
        activity.pressureEntity?.addTime = time
    }
}
