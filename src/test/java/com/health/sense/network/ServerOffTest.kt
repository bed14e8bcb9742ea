/*
 * setUp starts a StandInServer only to get a free address, stores it as Api.BASE_URL_SETTING and
 * stops the server at once, so every call goes to an address where nothing answers. The tests
 * expect ApiClient.post to hand back code 999 both then and with no address set at all.
 * UserControl and RecordSync must report failure instead of throwing.
 */
package com.health.sense.network

import app.network.service.ApiClient
import com.blankj.utilcode.util.Utils
import com.common.android.coroutinehttp.lib.Api
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ServerOffTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        val server = StandInServer()
        System.setProperty(Api.BASE_URL_SETTING, server.start())
        server.stop()
    }

    @After
    fun tearDown() {
        System.clearProperty(Api.BASE_URL_SETTING)
    }

    @Test
    fun withTheServerOffACallEndsAs999AndTheAppGoesOn() = runBlocking {
        assertEquals(999, ApiClient.post { it.fetchLatestVersion() }.first?.code)
        UserControl.initUser()
        assertFalse(UserControl.isLogin())
        assertFalse(RecordSync.sync())
    }

    @Test
    fun withNoServerSetACallEndsAs999() = runBlocking {
        // Drops the address that setUp stored, to cover the case where no address is set at all.
        System.clearProperty(Api.BASE_URL_SETTING)
        assertEquals(999, ApiClient.post { it.queryPayGoods() }.first?.code)
    }
}
