package com.health.sense.notify

import android.app.NotificationManager

import app.notify.ResidentNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyServiceShowNotification1(
    residentNotification: ResidentNotification,
    notifyService: NotifyService,
    notificationManager: NotificationManager?
) = withContext(Dispatchers.Main) { notifyServiceShowNotification11(notifyService,residentNotification ,notificationManager) }
