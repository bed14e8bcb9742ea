/*
 * Switches the heart-rate screen between states: when not pressed it arms the preview runnable
 * once, sets the release labels and pauses the w animation; when pressed it resets the measurement
 * and relabels B.
 */
package com.health.sense.ui.rate

import com.health.sense.databinding.ActivityHeartRateBinding
import com.healthapplines.healthsense.bloodpressure.R
import app.actions.StringDecoder

fun applyPressState(pressed: Boolean, activity: HeartRateActivity, binding: ActivityHeartRateBinding) {
    if (!pressed) {
        val currentBinding = activity.binding
        currentBinding.A.apply {
            // The tag marks an armed preview; PreviewStarter sets it too, so repeated releases
            // schedule the runnable only once.
            if (tag == null) {
                val preview = activity.binding.n
                val previewRunnable = activity.previewRunnable
                preview.removeCallbacks(previewRunnable)
                activity.binding.n.postDelayed(
                    previewRunnable,
                    10000L
                )
                tag = true

            }
            text = activity.getString(R.string.sense_53)
        }
        currentBinding.w.apply {
            pauseAnimation()
        }
        currentBinding.z.text = StringDecoder.decode("", "")
        currentBinding.B.text =
            activity.getString(R.string.sense_54)
    } else {
        activity.resetMeasurement()
        binding.B.text = activity.getString(R.string.sense_55)
    }
}
