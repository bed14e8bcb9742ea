/*
 * Replaces the ad animator with a linear animator that runs progress from its current value to
 * 100. The duration is whatever remains of splashDelayMs.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.health.sense.ui.splash.SplashBaseActivity
import kotlin.jvm.internal.Ref

class SplashProgressStarter(
    val activity: SplashBaseActivity,
    val progress: Ref.IntRef,
    val currentTime: Long
) : Runnable {
    override fun run() {
        // Removing the listeners before cancel keeps the old animator's callbacks from firing
        // during cancellation.
        activity.adAnimator?.removeAllListeners()
        activity.adAnimator?.cancel()
        ValueAnimator.ofInt(progress.element, 100).apply {
            // For example, with splashDelayMs 3000 and 1200 ms elapsed, the duration is 1800 ms.
            // Once the delay is exceeded, it is clamped to 0 and the animator jumps to 100.
            duration = maxOf(activity.splashDelayMs - (System.currentTimeMillis() - currentTime), 0L)
            interpolator = LinearInterpolator()
            addUpdateListener(SplashProgressListener(100, activity, progress))
            activity.splashAnimator = this
        }.start()
    }
}
