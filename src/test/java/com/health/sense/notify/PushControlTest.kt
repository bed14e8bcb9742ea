/*
 * Sends an alarm straight to AlarmReceiver with a pressure reminder due now. The first test
 * expects exactly one notification, whose tap opens SplashActivity with the PushType stored as
 * JSON in an extra. The second test starts with lastPushTime at the current time, so the alarms
 * fall inside PushControl's push interval and the second one must post nothing.
 */
package com.health.sense.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.actions.StringDecoder
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.health.sense.cache.CacheControl
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.notify.alarm.AlarmReceiver
import com.health.sense.notify.model.PushType
import com.health.sense.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushControlTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are getters, not stored values: each use asks the application for the
     * NotificationManager and its shadow again.
     */
    private val nm get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val manager get() = shadowOf(nm)

    @Before
    fun setUp() {
        Utils.init(app)
        // a blood pressure reminder set for now
        CacheControl.pressureMeasureTimes = arrayListOf(RemindTime(1, System.currentTimeMillis(), true))
    }

    @Test
    fun alarmPostsTheDueReminderWhoseTapOpensTheSplashWithItsPushType() {
        AlarmReceiver().onReceive(app, Intent())

        val notification = manager.getNotification(PushType.MeasurePressure.notifyId)
        assertEquals(1, manager.allNotifications.size)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // The extra's key comes from StringDecoder; its value is the PushType as JSON, which Gson
        // turns back into the enum.
        val pushJson = tap.getStringExtra(StringDecoder.decode("", ""))
        assertEquals(PushType.MeasurePressure, Gson().fromJson(pushJson, PushType::class.java))
    }

    @Test
    fun aReminderIsPostedOnceWithinThePushInterval() {
        PushControl.lastPushTime = System.currentTimeMillis()
        AlarmReceiver().onReceive(app, Intent())
        // Whatever the first alarm posted is cancelled, so the empty list shows only that the
        // second alarm posted nothing.
        nm.cancelAll()
        AlarmReceiver().onReceive(app, Intent())
        assertTrue(manager.allNotifications.isEmpty())
    }
}
