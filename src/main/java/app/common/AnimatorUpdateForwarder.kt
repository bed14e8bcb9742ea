/*
 * Wraps an update listener and hands each frame's ValueAnimator straight to the delegate
 * unchanged.
 */
package app.common

import android.animation.ValueAnimator

class AnimatorUpdateForwarder(private val delegate: ValueAnimator.AnimatorUpdateListener) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        delegate.onAnimationUpdate(animation)
    }
}
