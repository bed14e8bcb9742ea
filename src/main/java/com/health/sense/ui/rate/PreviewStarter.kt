/*
 * Runnable that rebuilds the camera preview surface inside t, hands it to rateAnalyzer,
 * reschedules the activity's preview runnable ten seconds later and sets A's tag so
 * applyPressState does not arm it again.
 */
package com.health.sense.ui.rate

import android.graphics.PixelFormat
import android.view.SurfaceView
import android.widget.FrameLayout

class PreviewStarter(
    private val layout: FrameLayout,
    private val activity: HeartRateActivity,
) : Runnable {
    override fun run() {
        // If reading binding throws, the activity is closed instead of building a preview.
        val binding = runCatching {
            activity.binding
        }.getOrElse {
            activity.finish()
            return
        }
        val previewRunnable = activity.previewRunnable
        try {
            binding.t.removeAllViews()
            val cameraPreview = SurfaceView(activity)
            cameraPreview.setZOrderMediaOverlay(true)
            cameraPreview.holder.setFormat(PixelFormat.TRANSPARENT)
            activity.binding.t.addView(cameraPreview)
            activity.rateAnalyzer.attachPreview(true, cameraPreview)
            // Removing first keeps at most one pending copy of the runnable.
            activity.binding.n.removeCallbacks(previewRunnable)
            activity.binding.n.postDelayed(
                previewRunnable,
                10000L
            )
            activity.binding.A.tag = true
        } catch (_: Exception) {
            activity.finish()
        }
    }
}
