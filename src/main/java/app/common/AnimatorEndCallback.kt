/*
 * Adapts an optional lambda to an animator listener: only the end event invokes it, and a null
 * lambda makes every event a no-op.
 */
package app.common

import android.animation.Animator

class AnimatorEndCallback(private val endCallback: ((Animator) -> Unit)?) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endCallback?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
