/*
 * Checks the activity's pressure reading and submits it. A reading whose systolic value is not
 * above its diastolic value only produces a toast. Otherwise an event is logged: for a new reading
 * the event depends on fromType, and for an edited reading it is a single event. The entity is
 * then passed to viewModel.submit.
 */
package com.health.sense.ui.pressure

import app.actions.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import com.health.sense.track.EventReport
import com.healthapplines.healthsense.bloodpressure.R
import text.StringFormatter

class PressureAddSubmitAction(
    private val activity: PressureAddActivity,
    private val fromType: PressureAddActivity.Companion.FromType?
) : () -> Unit? {
    /**
     * Returns Unit when the check fails, which includes a null pressureEntity; otherwise it
     * returns what viewModel.submit returns.
     */
    override fun invoke(): Unit? {
        // The systolic value has to be above the diastolic one
        if ((activity.pressureEntity?.systolic ?: 0) <= (activity.pressureEntity?.diastole ?: 0)) {
            ToastUtils.showShort(
                StringFormatter.format(
                    activity.getString(R.string.sense_106)
                )
            )
            // Returns before logging or submitting, so a rejected reading is never submitted.
            return Unit
        }
        // ADD logs one event chosen by fromType, Edit logs one event with no parameters, and any
        // other dealType logs nothing.
        if (activity.dealType == PressureAddActivity.Companion.DealType.ADD) {
            // A null fromType or any source not listed falls to else and logs nothing.
            when (fromType) {
                PressureAddActivity.Companion.FromType.Home -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                        )
                    )
                }

                PressureAddActivity.Companion.FromType.Guide -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                        )
                    )
                }

                PressureAddActivity.Companion.FromType.Tracker -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                        )
                    )
                }

                PressureAddActivity.Companion.FromType.Notification -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                        )
                    )
                }

                PressureAddActivity.Companion.FromType.RECORD -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                        )
                    )
                }

                PressureAddActivity.Companion.FromType.Widget -> {
                    EventReport.logEvent(
                        StringDecoder.decode("", ""),
                        Pair(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                        )
                    )
                }

                else -> Unit
            }
        } else if (activity.dealType == PressureAddActivity.Companion.DealType.Edit) {
            EventReport.logEvent(
                StringDecoder.decode("", "")
            )
        }

        // Reads pressureEntity again and submits it as this; both ADD and Edit reach this point
        // once the check passes.
        return activity.pressureEntity?.run {
            activity.viewModel.submit(this)
        }
    }
}
