/*
 * Checks a runtime permission before a reminder is turned on. On Android 12 and later it reports
 * true at once if the decoded permission is already held. If not, it shows a PermissionAlarmDialog
 * whose result goes straight to the same callback, and whose recheck action asks for the
 * permission again and reports the answer. It returns the shown dialog, or Unit when the result
 * was reported directly.
 */
package com.health.sense.ui.widget

import app.actions.StringDecoder
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.health.sense.data.ArticlesType
import com.health.sense.ui.dialog.PermissionAlarmDialog
import com.healthapplines.healthsense.bloodpressure.R
import com.hjq.permissions.XXPermissions
import stack.ActivityStack

internal class AlarmPermissionAction(    private val remindView: RemindView,
    private val result: (Boolean) -> Unit) : () ->
    Any? {
    override fun invoke() : Any? {
        // Below Android 12 (API 31) no check is made and the result is always true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (XXPermissions.isGranted(
                    remindView.context,
                    StringDecoder.decode("", "")
                )
            ) {
                result(true)
                return Unit
            } else {
                val hint = when (remindView.articlesType) {
                    ArticlesType.PRESSURE -> R.string.sense_541
                    ArticlesType.SUGAR -> R.string.sense_542
                    ArticlesType.RATE -> R.string.sense_540
                    else -> R.string.sense_539
                }

                val dialog = PermissionAlarmDialog(hint).apply {
                    onResult = ResultCallback(result)
                    onRecheck = PermissionCheckAction(result, this)
                }
                dialog.showSafely((ActivityStack.current as AppCompatActivity).supportFragmentManager)
                return dialog
            }
        } else {
            result(true)
            return Unit
        }
    }
}
