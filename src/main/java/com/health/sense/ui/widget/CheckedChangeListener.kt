package com.health.sense.ui.widget

import android.widget.CompoundButton
import app.actions.StringDecoder
import app.push.NotificationHelper
import com.health.sense.data.ArticlesType
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * The reminder switch of a [RemindView]: a user's toggle (marked in [touched] by the switch's touch listener)
 * turns the reminders of [type] on or off through [ToggleAction]. Turning on first needs the notification
 * permission ([AlarmPermissionCallback]) and the exact-alarm permission ([AlarmPermissionAction]); without
 * them the switch goes back off ([CheckedResultAction]).
 */
class CheckedChangeListener(
    private val touched: Ref.BooleanRef,
    private val remindView: RemindView,
    private val type: ArticlesType,
    private val onToggle: ((Boolean) -> Unit)?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!touched.element) return
        touched.element = false
        val toggle = ToggleAction(onToggle, isChecked, type)
        if (!isChecked) {
            toggle()
            return
        }
        val result = CheckedResultAction({ toggle() as Job }, remindView)
        val granted = AlarmPermissionAction(remindView, result)
        if (NotificationHelper.areNotificationsAllowed(remindView.context)) {
            granted()
        } else {
            XXPermissions.with(remindView.context).permission(StringDecoder.decode("", ""))
                .request(AlarmPermissionCallback({ granted() ?: Unit }, remindView, result))
        }
    }
}
