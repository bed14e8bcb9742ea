package com.health.sense.network

import com.blankj.utilcode.util.Utils
import com.common.android.coroutinehttp.lib.Api
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** Starts the stand-in server on a free port of this machine and points the app's setting at it. */
abstract class ServerTestBase(syncPage: Int = 50) {
    val server = StandInServer(syncPage = syncPage)

    @Before
    fun startServer() {
        Utils.init(RuntimeEnvironment.getApplication())
        System.setProperty(Api.BASE_URL_SETTING, server.start())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(Api.BASE_URL_SETTING)
        UserControl.authResp = null
    }
}
