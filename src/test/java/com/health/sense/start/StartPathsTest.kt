package com.health.sense.start

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.health.sense.cache.CacheControl
import com.health.sense.ui.main.me.AgeActivity
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class StartPathsTest : AppRun() {
    @Test
    fun aSecondStartGoesStraightToMain() {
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
        controllers.last().pause().resume()
        follow(10)
        assertEquals(listOf("SplashActivity", "NotNetActivity", "SplashActivity", "MainActivity"), path)
    }

    @Test
    fun theAgeScreenStoresNoBirthDateUntilOneIsPicked() {
        val age = Intent(app, AgeActivity::class.java)
        open(age)
        click(R.id.tv_sure)
        assertEquals(0L, CacheControl.lastPressureTime)
        open(age)
        val year = current.findViewById<View>(R.id.np_datetime_year)!!
        val time = SystemClock.uptimeMillis()
        year.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, -1f, 0))
        click(R.id.tv_sure)
        assertNotEquals(0L, CacheControl.lastPressureTime)
    }
}
