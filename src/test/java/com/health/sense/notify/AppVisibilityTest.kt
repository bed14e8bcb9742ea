/*
 * Sets a blood pressure reminder for the current moment and opens one plain Activity. While that
 * screen is in front, no notification may be posted. Pausing and stopping it, which leaves no
 * screen in front, must post the MeasurePressure notification.
 */
package com.health.sense.notify

import android.app.Activity
import android.app.NotificationManager
import com.health.sense.cache.CacheControl
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.notify.model.PushType
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppVisibilityTest {
    @Test
    fun goingToTheBackgroundPostsTheDueReminder() {
        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        CacheControl.pressureMeasureTimes = arrayListOf(RemindTime(1, System.currentTimeMillis(), true))
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Nothing is posted while the screen is in front, so the notification checked below comes
        // from the stop and not from the start.
        assertTrue(nm.allNotifications.isEmpty())

        screen.pause().stop() // the app's last screen goes to the back: CustomApp's AppVisibilityCallback
        assertNotNull(nm.getNotification(PushType.MeasurePressure.notifyId))
    }
}
