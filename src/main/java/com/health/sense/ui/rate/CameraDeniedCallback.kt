/*
 * Handles the result of a permission prompt for HeartRateActivity: both outcomes report an event
 * tagged with the activity's current source name, then a grant either opens the permission
 * settings page or continues through runAfterPermission, while a refusal closes the activity.
 */
package com.health.sense.ui.rate

import com.health.sense.track.EventReport
import com.hjq.permissions.XXPermissions
import app.actions.StringDecoder

class CameraDeniedCallback(
    private val activity: HeartRateActivity,
    private val openSettings: Boolean,
    private val onGranted: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            EventReport.report(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to activity.currentSource().name
            )
            // openSettings is fixed at construction, so one callback instance always takes the
            // same branch.
            if (openSettings) {
                XXPermissions.startPermissionActivity(
                    activity,
                    listOf(StringDecoder.decode("", ""))
                )
            } else {
                activity.runAfterPermission(onGranted)
            }
        } else {
            EventReport.report(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to activity.currentSource().name
            )
            activity.finish()
        }
    }
}
