/*
 * Converts animator values into a 0–100 percentage in the shared progress ref. It then posts the
 * activity's timeoutTask on every frame.
 */
package app.splash

import android.animation.ValueAnimator
import com.health.sense.ui.splash.SplashBaseActivity
import kotlin.jvm.internal.Ref

class SplashProgressListener(
    val maxProgress: Int,
    val activity: SplashBaseActivity,
    val progress: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // For example, with maxProgress 100 and animatedValue 40, progress becomes 40. With
        // maxProgress 200, it becomes 20.
        progress.element = ((animator.animatedValue as Int).toFloat() / maxProgress * 100).toInt()

        activity.binding.container.post(activity.timeoutTask)
    }
}
