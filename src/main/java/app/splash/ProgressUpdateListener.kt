/*
 * Forwards each frame of a ValueAnimator, together with the default expanded width, the adjusted
 * layout params and the expanded view, to the static helper oa_2.a.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import com.kwai.network.impl.oa_2

class ProgressUpdateListener(
    val defaultExpandedWidth: Int,
    val adjustedExpandedParams: RelativeLayout.LayoutParams,
    val expandedView: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        oa_2.a(defaultExpandedWidth, adjustedExpandedParams, expandedView, animation)
    }
}
