package com.health.sense.ui.rate

import android.hardware.Camera
import android.os.SystemClock
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Measures the heart rate from the camera's preview with the torch on: a fingertip on the lens turns the frames red,
 * and each pulse darkens them a little. A beat is counted each time the red average falls below its running mean;
 * after [MEASURE_MILLIS] of a pressed finger the bpm over the beats counted goes to [HeartRateActivity.onMeasured].
 */
@Suppress("DEPRECATION")
class RateAnalyzer(private val activity: HeartRateActivity) : Camera.PreviewCallback, SurfaceHolder.Callback {

    companion object {
        const val MEASURE_MILLIS = 15_000L
        private const val PRESSED_RED = 180.0
        private const val MIN_BEAT_GAP = 250L
        private const val WINDOW = 30
    }

    var camera: Camera? = null
        private set
    private var pressed: Boolean? = null
    private var startTime = 0L
    private val window = ArrayDeque<Double>()
    private var below = false
    private val beats = ArrayList<Long>()
    private var done = false

    /** Opens the camera (with the torch when [torch]) and shows its preview in [view]. */
    fun attachPreview(torch: Boolean, view: SurfaceView) {
        release()
        val cam = Camera.open() ?: return
        camera = cam
        if (torch) runCatching {
            cam.parameters = cam.parameters.apply { flashMode = Camera.Parameters.FLASH_MODE_TORCH }
        }
        cam.setPreviewCallback(this)
        view.holder.addCallback(this)
        if (view.holder.surface?.isValid == true) runCatching { cam.setPreviewDisplay(view.holder) }
        cam.startPreview()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        runCatching {
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    fun release() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    /** Starts the count again: called when a finger is put on the lens. */
    fun reset() {
        startTime = SystemClock.elapsedRealtime()
        window.clear()
        beats.clear()
        below = false
    }

    override fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        if (data == null || cam == null || done) return
        val size = cam.parameters.previewSize ?: return
        if (data.size < size.width * size.height) return
        val red = redAverage(data, size.width, size.height)
        val now = SystemClock.elapsedRealtime()
        val isPressed = red >= PRESSED_RED
        if (isPressed != pressed) {
            pressed = isPressed
            if (!isPressed) reset()
            applyPressState(isPressed, activity, activity.binding)
        }
        if (!isPressed) return
        if (window.size == WINDOW) {
            val mean = window.average()
            if (red < mean && !below) {
                below = true
                if (beats.isEmpty() || now - beats.last() >= MIN_BEAT_GAP) {
                    beats.add(now)
                    bpm()?.let { updateCounter(activity.binding, it) }
                }
            } else if (red > mean) {
                below = false
            }
            window.removeFirst()
        }
        window.addLast(red)
        if (now - startTime >= MEASURE_MILLIS) {
            val bpm = bpm() ?: return
            done = true
            release()
            activity.onMeasured(bpm)
        }
    }

    private fun bpm(): Int? {
        if (beats.size < 3) return null
        return ((beats.size - 1) * 60_000L / (beats.last() - beats.first())).toInt()
    }

    /** The mean red value of an NV21 frame. */
    private fun redAverage(data: ByteArray, width: Int, height: Int): Double {
        val frameSize = width * height
        var sum = 0L
        for (j in 0 until height) {
            var uvp = frameSize + (j shr 1) * width
            var v = 0
            for (i in 0 until width) {
                val y = maxOf(0, (data[j * width + i].toInt() and 0xff) - 16)
                if (i and 1 == 0 && uvp < data.size) {
                    v = (data[uvp].toInt() and 0xff) - 128
                    uvp += 2
                }
                val r = (1192 * y + 1634 * v).coerceIn(0, 262143)
                sum += (r shr 10) and 0xff
            }
        }
        return sum.toDouble() / frameSize
    }
}
