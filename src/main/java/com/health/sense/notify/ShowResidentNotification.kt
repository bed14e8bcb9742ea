/*
 * Builds the notification for PushType.Resident and posts it under that type's id, logging under
 * the service's tag; any exception is caught and logged, so NotifyService's coroutine goes on to
 * jobFinished.
 */
package com.health.sense.notify

import android.app.NotificationManager

import app.actions.StringDecoder
import app.notify.ResidentNotification

import com.health.sense.notify.model.PushType
import com.health.sense.utils.Logger

internal suspend fun showResidentNotification(
    notifyService: NotifyService,
    residentNotification: ResidentNotification,
    notificationManager: NotificationManager?
) {
    try {
        val resident = PushType.Resident
        val (_, notification) = residentNotification.buildNotification(resident, false, StringDecoder.decode(
            "",
            ""
        ))
        // With a null manager nothing is posted, yet the success line is still logged.
        notificationManager?.notify(resident.notifyId, notification)
        Logger.logInfo(StringDecoder.decode("",""),notifyService.tag)
    }catch (e: Exception){
        Logger.logInfo("NotifyService ${e.message}",notifyService.tag)
    }

}
