/*
 * Switches to the main thread to build and post the resident notification, so NotifyService can
 * call it from AppScope coroutines and go on only once it is done.
 */
package com.health.sense.notify

import android.app.NotificationManager

import app.notify.ResidentNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showResidentNotificationOnMain(
    residentNotification: ResidentNotification,
    notifyService: NotifyService,
    notificationManager: NotificationManager?
) = withContext(Dispatchers.Main) { showResidentNotification(notifyService,residentNotification ,notificationManager) }
