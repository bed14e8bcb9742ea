package keyboard

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Keeps a dialog's content above the soft keyboard: when the window's visible height changes, [child]'s bottom
 * padding becomes its own [paddingBottom] plus the height the keyboard takes from the first visible height.
 * [lastVisibleHeight] holds the visible height seen last.
 */
class DateFormatter(
    private val window: Window,
    private val lastVisibleHeight: IntArray,
    private val child: View,
    private val paddingBottom: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val fullHeight = lastVisibleHeight[0]

    override fun onGlobalLayout() {
        val visibleHeight = RevenueCallback.getVisibleHeight(window)
        if (visibleHeight == lastVisibleHeight[0]) return
        lastVisibleHeight[0] = visibleHeight
        val keyboardHeight = (fullHeight - visibleHeight).coerceAtLeast(0)
        child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, paddingBottom + keyboardHeight)
    }
}
