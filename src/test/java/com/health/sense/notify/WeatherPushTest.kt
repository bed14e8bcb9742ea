/*
 * Sends one alarm to AlarmReceiver with the server from ServerTestBase running and no reminder
 * set. It then waits with waitFor for the Weather notification, which is the test's only check.
 */
package com.health.sense.notify

import android.app.NotificationManager
import android.content.Intent
import com.health.sense.network.ServerTestBase
import com.health.sense.notify.alarm.AlarmReceiver
import com.health.sense.notify.model.PushType
import com.health.sense.testing.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With no reminder due, the alarm posts the weather with two news (weather.json, the stand-in server's news). */
@RunWith(RobolectricTestRunner::class)
class WeatherPushTest : ServerTestBase() {
    @Test
    fun alarmPostsTheWeather() {
        val app = RuntimeEnvironment.getApplication()
        // Calling onReceive directly skips the AlarmManager, and an empty Intent is all the
        // receiver gets.
        AlarmReceiver().onReceive(app, Intent())
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { manager.getNotification(PushType.Weather.notifyId) != null }
    }
}
