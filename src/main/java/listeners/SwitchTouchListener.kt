package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Marks in [touched] that the user touched the switch, so that its checked-change listener tells a user's
 * toggle from a change made in code. The touch goes on to the switch.
 */
class SwitchTouchListener(private val touched: Ref.BooleanRef) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        touched.element = true
        return false
    }
}
