package com.health.sense.notify

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.actions.StringDecoder
import app.notify.ResidentNotification
import com.health.sense.notify.model.PushType
import kotlinx.coroutines.launch
import scope.AppScope

/**
 * Keeps the resident notification (quick entries to pressure, heart rate and sugar) posted; a measure
 * notification's "later" button comes here with its [Action] and takes that notification away.
 */
class NotifyService : Service() {

    companion object {
        enum class Action { LaterPressure, LaterHeartRate, LaterBloodSugar }
    }

    val tag: String = javaClass.simpleName

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager = PushControl.createNotificationManager(this)
        when (intent?.getIntExtra(StringDecoder.decode("", ""), -1)) {
            Action.LaterPressure.ordinal -> notificationManager.cancel(PushType.MeasurePressure.notifyId)
            Action.LaterHeartRate.ordinal -> notificationManager.cancel(PushType.MeasureHearRate.notifyId)
            Action.LaterBloodSugar.ordinal -> notificationManager.cancel(PushType.MeasureSugar.notifyId)
        }
        AppScope.launch { notifyServiceShowNotification1(ResidentNotification(this@NotifyService), this@NotifyService, notificationManager) }
        return START_STICKY
    }
}
