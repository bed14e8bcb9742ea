package com.health.sense.start

import com.google.gson.JsonParser
import com.health.sense.testing.waitUntil
import com.health.sense.update.VersionManager
import com.health.sense.update.ui.VersionUpdateActivity
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.io.File
import java.nio.file.Files

/** A version newer than the app's on the server opens the update screen after the start, until it is put off. */
class VersionUpdateTest : AppRun() {
    companion object {
        /** The stand-in server's data, copied, so that this test can offer a newer version. */
        private val data = Files.createTempDirectory("server-data").toFile()

        @BeforeClass
        @JvmStatic
        fun copyServerData() {
            File("stubs/server/data").copyRecursively(data)
            System.setProperty("health.server.data", data.path)
        }

        @AfterClass
        @JvmStatic
        fun dropServerData() {
            System.clearProperty("health.server.data")
            data.deleteRecursively()
        }
    }

    @Test
    fun aNewerVersionOpensTheUpdateScreenAndClosingItPutsThatVersionOff() {
        val file = File(data, "version.json")
        val version = JsonParser.parseString(file.readText()).asJsonObject
        val appVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        version.getAsJsonObject("version").addProperty("inner_version", appVersion + 1)
        file.writeText(version.toString())

        launch()
        waitUntil { follow(1); current is VersionUpdateActivity }
        assertEquals(listOf("SplashActivity", "GenderActivity", "AgeActivity", "MainActivity", "VersionUpdateActivity"), path)
        click(R.id.iv_close)
        assertTrue(current.isFinishing)

        closeAll()
        val answered = VersionManager.latest
        launch()
        waitUntil { follow(1); VersionManager.latest !== answered } // the second start asked the server again
        follow(1)
        assertEquals(listOf("SplashActivity", "MainActivity"), path)
    }
}
