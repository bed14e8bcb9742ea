package com.health.sense.notify

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.actions.StringDecoder
import app.notify.ResidentNotification
import com.health.sense.notify.model.PushType
import kotlinx.coroutines.launch
import scope.AppScope

/**
 * Keeps the resident notification (quick entries to pressure, heart rate and sugar) posted: the app's start has it
 * run as a job ([start]); a measure notification's "later" button comes here with its [Action] and takes that
 * notification away.
 */
class NotifyService : JobService() {

    companion object {
        enum class Action { LaterPressure, LaterHeartRate, LaterBloodSugar }

        /** Has the system run this service as a job, which posts the resident notification. */
        @JvmStatic
        fun start(context: Context) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(JobInfo.Builder(1,
                ComponentName(context, NotifyService::class.java)).setOverrideDeadline(0).build())
        }
    }

    val tag: String = javaClass.simpleName

    override fun onStartJob(params: JobParameters?): Boolean {
        AppScope.launch {
            notifyServiceOnStartJob1()
            showResidentNotificationOnMain(ResidentNotification(this@NotifyService), this@NotifyService,
                PushControl.createNotificationManager(this@NotifyService))
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager = PushControl.createNotificationManager(this)
        when (intent?.getIntExtra(StringDecoder.decode("", ""), -1)) {
            Action.LaterPressure.ordinal -> notificationManager.cancel(PushType.MeasurePressure.notifyId)
            Action.LaterHeartRate.ordinal -> notificationManager.cancel(PushType.MeasureHearRate.notifyId)
            Action.LaterBloodSugar.ordinal -> notificationManager.cancel(PushType.MeasureSugar.notifyId)
        }
        AppScope.launch { showResidentNotificationOnMain(ResidentNotification(this@NotifyService), this@NotifyService, notificationManager) }
        return START_STICKY
    }
}
