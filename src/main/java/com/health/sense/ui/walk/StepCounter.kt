package com.health.sense.ui.walk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.insert
import kotlinx.coroutines.launch
import scope.AppScope

/**
 * Counts steps from Android's step counter (its total since the device started): each increase on the last
 * reading goes to the walk table ([insert]); the first reading after the start is the base.
 */
object StepCounter : SensorEventListener {

    private var last = -1

    /** Listens to the device's step counter, where it has one. */
    @JvmStatic
    fun start(context: Context) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val total = event.values[0].toInt()
        // after a restart of the device the total starts again from zero
        val steps = if (last < 0) 0 else if (total >= last) total - last else total
        last = total
        AppScope.launch { insert(SQLDatabase.factory.getInstance().walkDao, steps) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
