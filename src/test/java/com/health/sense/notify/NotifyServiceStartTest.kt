/*
 * Checks what the app's start leaves behind before the test does anything: exactly one pending
 * job, run by NotifyService, and exactly one alarm whose PendingIntent targets AlarmReceiver. It
 * then builds NotifyService as the system would for the job. onStartJob must return true, which
 * tells the scheduler that work goes on after the call. Finally it waits for the Resident
 * notification and for the job to be marked finished.
 */
package com.health.sense.notify

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import com.health.sense.notify.alarm.AlarmReceiver
import com.health.sense.notify.model.PushType
import com.health.sense.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyServiceStartTest {
    @Test
    fun theStartHasTheResidentNotificationPostedByAJobAndSetsTheAlarm() {
        val app = RuntimeEnvironment.getApplication()
        // single() fails if the start scheduled no job or more than one.
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(NotifyService::class.java.name, job.service.className)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)!!).scheduledAlarms.single()
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // the system runs the job
        val service = Robolectric.buildService(NotifyService::class.java).create().get()
        assertTrue(service.onStartJob(null))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        waitFor { nm.getNotification(PushType.Resident.notifyId) != null }
        waitFor { shadowOf(service).isJobFinished }
    }
}
