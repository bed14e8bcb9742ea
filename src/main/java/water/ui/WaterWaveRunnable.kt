package water.ui

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.health.sense.ui.main.drinkwater.WaterActivity

class WaterWaveRunnable(val activity: WaterActivity) : Runnable {
    override fun run() {
        // Moves the wave down by the part of the available travel that is not yet filled
        ObjectAnimator.ofFloat(
            activity.binding.C, View.TRANSLATION_Y, (activity.binding.C.height - activity.binding.H.height).let { it - (if (activity.totalWater / activity.cupVolume > 1) 1f else activity.totalWater / activity.cupVolume) * it }
        ).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

}
