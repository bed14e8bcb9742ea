/*
 * Updates the water amount text on every animation frame from the current animated value.
 */
package water.ui

import android.animation.ValueAnimator
import com.health.sense.ui.main.drinkwater.WaterActivity
import app.common.ValueFormatter
import kotlin.math.abs

class WaterLevelAnimatorListener(
    val activity: WaterActivity,
    val range: Float,
    val fromValue: Float,
    val toValue: Float,
    val baseValue: Float,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Example: totalWater 500, range 200, fromValue 0, toValue minus baseValue 100: an animated
     * value of 25 shows 500 + 0.75 × 200 = 650.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Shown amount follows the animation progress between the two levels
        val animatedValue = activity.totalWater + (1 - (abs(animator.animatedValue as Float - fromValue) / abs(toValue - baseValue))) * range
        activity.binding.D.text = ValueFormatter.formatValue(animatedValue)
    }

}
