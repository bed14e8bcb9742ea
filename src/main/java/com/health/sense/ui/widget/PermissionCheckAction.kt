/*
 * Asks again for the decoded permission through the dialog's context and reports true or false to
 * result.
 */
package com.health.sense.ui.widget

import app.actions.StringDecoder
import com.health.sense.ui.dialog.PermissionAlarmDialog
import com.hjq.permissions.XXPermissions

internal class PermissionCheckAction(private val result: (Boolean) -> Unit, private val dialog: PermissionAlarmDialog) : () ->
    Any? {
    override fun invoke() : Any? {
        // requireContext throws when the dialog is detached, so call this only while it is
        // attached.
        val isGranted = XXPermissions.isGranted(
            dialog.requireContext(),
            StringDecoder.decode("", "")
        )
        result(isGranted)
        return Unit
    }
}
