/*
 * Reports false when the view's context has notifications disallowed; when they are allowed it
 * reports nothing and returns Unit.
 */
package com.health.sense.ui.widget

import app.push.NotificationHelper

internal class AlarmSettingsCheck(    private val remindView: RemindView,
    private val result: (Boolean) -> Unit) : () ->
    Any? {
    override fun invoke() : Any? {
        if (!NotificationHelper.areNotificationsAllowed(remindView.context)) {
            result(false)
        }
        return Unit
    }
}
