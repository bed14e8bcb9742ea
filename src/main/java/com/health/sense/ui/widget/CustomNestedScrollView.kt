/*
 * A NestedScrollView whose scrolling can be switched off at runtime: while scrollEnabled is false
 * it reports that it cannot scroll vertically, never intercepts children's touches and declines
 * ACTION_DOWN, so no drag starts.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollEnabled = true

    override fun canScrollVertically(direction: Int): Boolean {
        return if (scrollEnabled) super.canScrollVertically(direction) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) super.onInterceptTouchEvent(ev) else false
    }

    /**
     * Only the down event is gated; once a gesture has started, its later events still reach the
     * base class.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            if (scrollEnabled) super.onTouchEvent(ev) else false
        } else {
            super.onTouchEvent(ev)
        }
    }

    /**
     * setScrollingEnabled and setScrollEnabled set the same flag, which takes effect from the next
     * touch.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }
}
