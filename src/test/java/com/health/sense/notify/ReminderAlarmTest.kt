/*
 * Extends AppRun but opens no screen, so the app stays in the background. Setting a pressure
 * reminder for now must leave one alarm due within PushControl.PUSH_INTERVAL. Firing that alarm
 * must post the MeasurePressure notification and schedule the next alarm. Opening the
 * notification's tap intent must then pass through SplashActivity and settle on MainActivity.
 */
package com.health.sense.notify

import android.app.AlarmManager
import android.app.NotificationManager
import com.health.sense.cache.CacheControl
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.notify.model.PushType
import com.health.sense.start.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ReminderAlarmTest : AppRun() {
    @Test
    fun theScheduledAlarmPostsTheReminderThatJustCameAndItsTapOpensTheApp() {
        // the app in the background (no screen open); a blood pressure reminder set for this minute
        CacheControl.setPressureTimes(arrayListOf(RemindTime(1, System.currentTimeMillis(), true)))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)!!)
        val alarm = alarms.scheduledAlarms.single()
        assertTrue(alarm.triggerAtTime <= System.currentTimeMillis() + PushControl.PUSH_INTERVAL)
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        assertNull(nm.getNotification(PushType.MeasurePressure.notifyId))

        alarms.fireAlarm(alarm)
        // Lets the main looper run the receiver's work before the notification is read.
        idle(100)
        val reminder = nm.getNotification(PushType.MeasurePressure.notifyId)!!
        assertEquals(1, alarms.scheduledAlarms.size) // the alarm set the next one
        open(shadowOf(reminder.contentIntent).savedIntent)
        follow(20)
        assertEquals("SplashActivity", path.first())
        // describe adds " (tab …)" for MainActivity, so the text is cut at its first space to
        // compare only the class name.
        assertEquals("MainActivity", describe(current).substringBefore(" "))
    }
}
