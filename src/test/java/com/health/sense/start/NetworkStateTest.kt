package com.health.sense.start

import android.content.Intent
import app.actions.StringDecoder
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.NotNetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NetworkStateTest : AppRun() {
    @Test
    fun theNetworkGoingOffAndOnReachesTheOpenScreen() {
        launch()
        // the connectivity change, under the action name that the app's receiver and its registration share
        val change = Intent(StringDecoder.decode("", ""))
        app.sendBroadcast(change) // as on registration, the first one tells the state at hand
        setNetwork(false)
        app.sendBroadcast(change)
        follow(2)
        assertEquals("NotNetActivity", describe(current))
        // the main screen stops after the no-network screen has come in front: the latter stays the current screen
        controllers.first { it.get() is MainActivity }.pause().stop()
        assertSame(current, stack.ActivityStack.current)

        setNetwork(true)
        app.sendBroadcast(change)
        idle(100)
        // back on: the screens' watcher brings the no-network screen (which retries) to the front
        val back = shadowOf(app).nextStartedActivity
        assertEquals(NotNetActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
    }
}
