package com.health.sense.notify

import android.app.NotificationManager
import android.content.Context

/**
 * The app's notifications. Only what the built callers use is here so far (the notification manager that the
 * retention push keeps); showing and dispatching pushes waits for the notifications issue.
 */
object PushControl {

    @JvmStatic
    fun createNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
