/*
 * Covers start paths on top of AppRun. A second launch skips the guide. A launch without network
 * stops on NotNetActivity and goes on once the network returns. A splash that is left and resumed
 * still reaches the main screen. The age screen stores nothing until a year is touched. Recreated
 * guide screens keep their skip view visible.
 */
package com.health.sense.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.health.sense.cache.CacheControl
import com.health.sense.network.UserControl
import com.health.sense.network.entity.model.User
import com.health.sense.network.entity.model.UserPower
import com.health.sense.network.entity.resp.AuthResp
import com.health.sense.ui.main.me.AgeActivity
import com.health.sense.ui.main.me.GenderActivity
import com.health.sense.ui.main.me.GenderActivity.Companion.FromType
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric

class StartPathsTest : AppRun() {
    @Test
    fun aSecondStartGoesStraightToMain() {
        // The first launch runs the guide and leaves its stored data behind, and closeAll keeps
        // that data for the second launch.
        launch()
        closeAll()
        launch()
        assertEquals(listOf("SplashActivity", "MainActivity"), path)
    }

    @Test
    fun withoutNetworkNotNetShowsAndItsRetryWorksOnceTheNetworkIsBack() {
        launch()
        closeAll()
        setNetwork(false)
        val notNet = launch()
        assertEquals("NotNetActivity", describe(notNet))
        setNetwork(true)
        // pause().resume() gives the no-network screen a fresh onResume now that the network is
        // on.
        controllers.last().pause().resume()
        follow(10)
        // The second SplashActivity shows that the retry starts over from the splash and does not
        // jump straight to the main screen.
        assertEquals(listOf("SplashActivity", "NotNetActivity", "SplashActivity", "MainActivity"), path)
    }

    @Test
    fun theSplashGoesOnWhenTheUserLeavesItAndComesBack() {
        // a subscriber's splash shows its progress and no ad; the user leaves while it runs
        UserControl.authResp = AuthResp(User(1, 0, 0, 0, 0, 0), UserPower(1, 1, 0, 0, 0, null), "token")
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        controllers.last().pause().stop()
        idle(1000)
        controllers.last().start().resume()
        follow(20)
        // AppRun's teardown does not clear authResp, so it is reset here to keep the subscriber
        // out of the next test.
        UserControl.authResp = null
        assertEquals("MainActivity", path.last())
    }

    @Test
    fun theAgeScreenStoresNoBirthDateUntilOneIsPicked() {
        val age = Intent(app, AgeActivity::class.java)
        open(age)
        click(R.id.tv_sure)
        // Confirming without touching the picker must leave CacheControl.lastPressureTime at 0.
        assertEquals(0L, CacheControl.lastPressureTime)
        // Opens a second AgeActivity on top of the first, so current now refers to this new one.
        open(age)
        val year = current.findViewById<View>(R.id.np_datetime_year)!!
        val time = SystemClock.uptimeMillis()
        // A lone ACTION_UP at (0, -1) on the year picker, with no ACTION_DOWN before it, is the
        // touch this test relies on to count as a pick.
        year.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, -1f, 0))
        click(R.id.tv_sure)
        assertNotEquals(0L, CacheControl.lastPressureTime)
    }

    @Test
    fun recreatedGuideScreensKeepTheirStep() {
        for (guide in listOf(
            Intent(app, GenderActivity::class.java).putExtra(GenderActivity.EXTRA_FROM_TYPE, FromType.SPLASH.ordinal),
            Intent(app, AgeActivity::class.java).putExtra(AgeActivity.EXTRA_FROM_TYPE, FromType.Guide.ordinal),
        )) {
            open(guide)
            // For both entry types the skip view must still be visible after recreation.
            assertEquals(View.VISIBLE, recreate().findViewById<View>(R.id.tv_skip)!!.visibility)
            closeAll()
        }
    }

    /** Recreates the screen in front as a rotation does: a new instance with the same intent and the saved state. */
    private fun recreate(): Activity {
        val old = controllers.removeAt(controllers.lastIndex)
        val state = Bundle()
        // saveInstanceState runs between pause and stop, as on a real rotation, and fills state
        // for the new instance.
        old.pause().saveInstanceState(state).stop().destroy()
        // Reuses the old intent, so the from-type extra reaches the new instance along with the
        // saved state.
        controllers.add(Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(state))
        return current
    }
}
