package keyboard

import android.graphics.Rect
import android.view.Window

/** Measures the part of the screen a window can be seen in (what the soft keyboard leaves free). */
object RevenueCallback {

    fun getVisibleHeight(window: Window): Int {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }
}
