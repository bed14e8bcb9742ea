package com.health.sense.ui.rate

import android.Manifest
import android.os.Looper.getMainLooper
import android.view.View
import com.health.sense.dp.SQLDatabase
import com.health.sense.start.AppRun
import com.health.sense.ui.rate.record.RecordRateViewModel
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

/**
 * The home card opens the how-to, which goes on to the measurement; the camera measures a finger's pulse, the
 * reading is saved, its result opened with its chart, and the record tab shows it.
 */
class HeartRateTest : AppRun() {

    @Test
    fun theHomeCardOpensTheHowToWhichGoesOnToTheMeasurement() {
        // the how-to's camera permission is a hidden name (blank here); the user has allowed it, so the how-to measures
        shadowOf(app).grantPermissions("")
        launch().findViewById<View>(R.id.view_measure)!!.performClick()
        follow(1)
        assertEquals(listOf("MainActivity", "HeartRateHowActivity", "HeartRateActivity"), path.takeLast(3))
    }

    @Test
    fun theCameraIsFreedWhileTheAppIsAwayAndTakenAgainOnReturn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(HeartRateActivity::class.java).setup()
        idle(100)
        assertNotNull(screen.get().rateAnalyzer.camera)
        screen.pause().stop()
        assertNull(screen.get().rateAnalyzer.camera)
        screen.restart().resume()
        assertNotNull(screen.get().rateAnalyzer.camera)
    }

    /** An NV21 frame whose red average is [red] (no chroma). */
    private fun frame(w: Int, h: Int, red: Double): ByteArray {
        val bytes = ByteArray(w * h * 3 / 2) { 128.toByte() }
        val y = (red / 1.164 + 16).toInt().coerceIn(0, 255).toByte()
        for (i in 0 until w * h) bytes[i] = y
        return bytes
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 1..400) if (!done()) Thread.sleep(10).also { shadowOf(getMainLooper()).idle() }
        assertTrue(done())
    }

    @Test
    fun aMeasuredPulseIsSavedAndShownOnTheRecordTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        idle(100) // a frame lays the preview out
        @Suppress("DEPRECATION")
        val camera = activity.rateAnalyzer.camera!!
        camera.parameters = camera.parameters.apply { setPreviewSize(16, 12) }

        // a 72 bpm pulse on a finger-covered, torch-lit lens, 25 frames a second
        var t = 0L
        while (!activity.isFinishing && t < 30_000) {
            shadowOf(camera).invokePreviewCallback(frame(16, 12, 220 + 15 * sin(2 * PI * t * 72 / 60_000.0)))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(40))
            t += 40
        }
        waitFor { activity.isFinishing }

        val saved = runBlocking { SQLDatabase.factory.getInstance().heartRateDao.queryLast() }!!
        assertTrue("bpm ${saved.bpm}", saved.bpm in 68..76)
        val result = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == HeartRateResultActivity::class.java.name }
        assertEquals(saved.cid, result.getLongExtra(HeartRateResultActivity.EXTRA_CID, -1L))
        // the result screen charts the recent readings in its bar view
        val shown = Robolectric.buildActivity(HeartRateResultActivity::class.java, result).setup().get()
        waitFor { shown.binding.viewBar.rateData != null }
        assertTrue(shown.binding.viewBar.isShown)
        assertTrue(shown.binding.viewBar.rateData!!.barDataList.any { it.bpm == saved.bpm && !it.isPadding })

        val records = RecordRateViewModel()
        records.loadData()
        waitFor { records.uiState.value != null }
        val state = records.uiState.value!!
        assertEquals(listOf(saved.bpm), state.recordList.map { it.bpm })
        assertEquals(saved.bpm, state.levelMap[RecordRateViewModel.DataType.FIRST.code]!!.value)
    }
}
