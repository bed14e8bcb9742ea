/*
 * Navigates to the next screen once the animated integer value reaches 100.
 */
package app.splash

import android.animation.ValueAnimator
import com.health.sense.ui.splash.SplashBaseActivity

class SplashFinishListener(val activity: SplashBaseActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The division and multiplication cancel out, so 99 stays 99 and 100 triggers navigation.
        val value = ((animation.animatedValue as Int) / 100.0 * 100).toInt()
        if (value >= 100) {
            activity.navigateToNext()
        }
    }
}
