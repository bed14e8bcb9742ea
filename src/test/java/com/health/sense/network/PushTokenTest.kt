/*
 * Hands a token to UserControl.savePushToken and checks that it is cached in
 * CacheControl.userToken at once. It reaches the server only after initUser has created a user and
 * a plain activity has paused and stopped, which sends the app to the background.
 */
package com.health.sense.network

import android.app.Activity
import com.health.sense.cache.CacheControl
import com.health.sense.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTokenTest : ServerTestBase() {
    @Test
    fun theTokenFromFcmIsTheOneTheAppSyncsOnGoingToTheBackground() {
        UserControl.savePushToken("fcm-token") // as FCMService.onNewToken hands it on
        assertEquals("fcm-token", CacheControl.userToken)
        assertTrue(server.pushTokens.isEmpty()) // no user yet
        runBlocking { UserControl.initUser() }

        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        waitFor { server.pushTokens.isNotEmpty() }
        // single() also fails if more than one token was uploaded.
        assertEquals("fcm-token", server.pushTokens.values.single())
    }
}
