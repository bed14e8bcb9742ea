/*
 * Handles the outcome of a permission request. On grant it runs the granted action. On denial it
 * saves the do-not-ask-again choice under a decoded preference key and then shows a REMIND
 * NotifyRemindDialog.
 */
package com.health.sense.ui.widget

import app.actions.StringDecoder
import androidx.appcompat.app.AppCompatActivity
import com.health.sense.ui.dialog.NotifyRemindDialog
import com.hjq.permissions.OnPermissionCallback
import app.common.SpStore
import stack.ActivityStack

class AlarmPermissionCallback(
    val granted: () -> Any,
    val remindView: RemindView,
    val result: (Boolean) -> Unit,
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        SpStore.putBooleanDefault(StringDecoder.decode("", ""), doNotAskAgain)
        // The dialog gets DeniedAlarmSettingsAction, which reports false while notifications stay
        // off, and DeniedResultAction, which runs granted.
        val dialog = NotifyRemindDialog(
            NotifyRemindDialog.FromType.REMIND,
            DeniedAlarmSettingsAction(remindView, result),
            DeniedResultAction(granted)

        )
        dialog.show(
            (ActivityStack.current as AppCompatActivity).supportFragmentManager,
            StringDecoder.decode("", "")
        )
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        granted()
    }
}
