/*
 * Registers a shadow step-counter sensor, starts StepCounter on it, opens the home screen, and
 * feeds in two counter readings to check that the walk card shows the steps taken since the first
 * reading.
 */
package com.health.sense.ui.walk

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.health.sense.start.AppRun
import com.health.sense.testing.waitUntil
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

class StepCounterTest : AppRun() {
    @Test
    fun aStepCounterEventRaisesTodaysStepsOnTheHomeWalkCard() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java)!!)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        sensors.addSensor(counter)
        StepCounter.start(app) // as the app's start does on a device with a step counter
        val steps = launch().findViewById<TextView>(R.id.tv_steps)!!
        assertEquals("0", steps.text.toString())

        // The counter reports running totals, 1000 and then 1030, so the card is expected to show
        // 30, the rise after the first event, not the raw 1030.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(1000f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, floatArrayOf(1030f)).build())
        waitUntil { steps.text.toString() == "30" }
    }
}
