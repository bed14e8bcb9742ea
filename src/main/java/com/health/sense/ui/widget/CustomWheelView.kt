/*
 * A wheel picker that adds tap-to-step on top of BaseWheelView's own scrolling. It records where a
 * press starts and marks the gesture as a drag once the finger travels more than 10px vertically.
 * A release without a drag posts a scroll to the previous or next item when the tap lands above or
 * below the middle third of the view.
 */
package com.health.sense.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import wheel.BaseWheelView
import wheel.ScrollToItemRunnable
import kotlin.math.abs

class CustomWheelView(context: Context, attrs: AttributeSet?) :
    BaseWheelView(context, attrs, 0) {
    var clickY = 0f
    private var move = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    clickY = event.rawY
                    move = false
                }

                MotionEvent.ACTION_MOVE ->                     //滑动一定距离才算是滑动控件
                    if (abs(event.rawY - clickY) > 10) {
                        move = true
                    }

                MotionEvent.ACTION_UP ->                     //没有滑动，点击哪个区域就滚动到哪个区域
                    if (!move) {
                        // Bounds of the middle third: e.g. height 300 gives 100 and 200, so taps
                        // with y < 100 step up, y > 200 step down, and taps in between fall
                        // through.
                        val topPadding = height / 2 - (height / 3) / 2
                        val bottomPadding = height / 2 + (height / 3) / 2
                        if (event.y < topPadding) {
                            post(ScrollToItemRunnable(this, currentIndex - 1))
                            return true
                        } else if (event.y > bottomPadding) {
                            post(ScrollToItemRunnable(this, currentIndex + 1))
                            return true
                        }
                    }
            }
        }
        // Drags and taps in the middle third go to the base wheel; in every case the event is
        // reported as consumed.
        super.onTouchEvent(event)
        return true
    }

    /**
     * 设置是否移动过了
     */
    fun setMove(move: Boolean) {
        // Lets a caller override the drag flag, which decides whether the next release counts as a
        // tap.
        this.move = move
    }
}
