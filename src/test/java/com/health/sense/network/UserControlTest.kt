/*
 * Runs UserControl against the server from ServerTestBase. A first initUser must log in with a
 * nonzero id, and refreshUserPower must call onSuccess before it returns while leaving the user
 * without VIP. A second initUser keeps the secret until the stored auth time is more than a day
 * old. Any server answer must also set ServerDateSync's offset from its Date header.
 */
package com.health.sense.network

import android.content.Context
import app.net.time.ServerDateSync
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserControlTest : ServerTestBase() {

    @Test
    fun aFreshInstallGetsATokenAndStaysUnpaid() = runBlocking {
        assertFalse(UserControl.isLogin())
        UserControl.initUser()
        assertTrue(UserControl.isLogin())
        assertNotEquals(0L, UserControl.id())

        var refreshed = false
        UserControl.refreshUserPower(onSuccess = { refreshed = true }, onFailure = null)
        assertTrue(refreshed)
        assertFalse(UserControl.isVip())
    }

    @Test
    fun aTokenIsKeptForADayThenRenewed() = runBlocking {
        UserControl.initUser()
        val first = UserControl.secret()
        UserControl.initUser()
        assertEquals(first, UserControl.secret())

        // Moves auth_time back 25 hours (90,000,000 ms), one hour past a day, so the next initUser
        // treats the stored token as expired and fetches a new secret.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_control", Context.MODE_PRIVATE).edit()
            .putLong("auth_time", System.currentTimeMillis() - 25 * 60 * 60 * 1000L).commit()
        UserControl.initUser()
        assertNotEquals(first, UserControl.secret())
    }

    @Test
    fun aServerAnswerSetsTheClockFromItsDateHeader() = runBlocking {
        UserControl.initUser()
        // The server runs on this machine, so its Date must put the corrected time within 60_000
        // ms, one minute, of the local clock.
        assertTrue(ServerDateSync.hasServerOffset)
        // the offset holds the Date of the quickest answer (Robolectric's elapsed clock stands while the test runs)
        assertEquals(System.currentTimeMillis().toDouble(), ServerDateSync.getCorrectedTime().toDouble(), 60_000.0)
    }
}
