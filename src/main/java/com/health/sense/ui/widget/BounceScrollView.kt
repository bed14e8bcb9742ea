package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import ui.listeners.ScrollResetRunnable
import ui.listeners.ScrollSettleRunnable

/**
 * A scroll view whose content follows the finger past the top or the bottom at half speed and springs back when
 * released; [scrollStateListener] hears when the pull is let go ([ScrollState.SETTLED]) and when the content is
 * back in place ([ScrollState.RESET]).
 */
class BounceScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    enum class ScrollState { SETTLED, RESET }

    fun interface OnScrollStateListener {
        fun onScrollStateChanged(state: ScrollState)
    }

    @JvmField
    var scrollStateListener: OnScrollStateListener? = null

    @JvmField
    var isBouncing = false

    private var lastY = 0f

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val atTop = !canScrollVertically(-1) && (dy > 0 || content.translationY > 0)
                val atBottom = !canScrollVertically(1) && (dy < 0 || content.translationY < 0)
                if (atTop || atBottom) {
                    isBouncing = true
                    content.translationY += dy / 2
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isBouncing) {
                post(ScrollSettleRunnable(this))
                content.animate().translationY(0f).withEndAction {
                    isBouncing = false
                    post(ScrollResetRunnable(this))
                }.start()
            }
        }
        return super.onTouchEvent(ev)
    }
}
