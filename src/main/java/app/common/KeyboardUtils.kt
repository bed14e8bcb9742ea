/*
 * Opens the soft keyboard for a BodyActivity, doing nothing when the activity is null or its decor
 * view is not created or not attached to a window.
 */
package app.common

import app.actions.StringDecoder
import com.health.sense.ui.walk.BodyActivity
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    var keyboardVisible: Boolean? = null

    init {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    fun showKeyboard(context: BodyActivity?) {
        if (context == null) return
        val window = context.window
        val decorView = window.peekDecorView()
        // A non-null window token shows the decor view is attached, which the input method manager
        // needs to target the window.
        if (decorView != null && decorView.windowToken != null) {
            val inputMgr = context.getSystemService(StringDecoder.decode("", "")) as InputMethodManager
            // The toggle comes first, then a forced show on the decor view requests the keyboard
            // open.
            inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            inputMgr.showSoftInput(
                decorView,
                InputMethodManager.SHOW_FORCED
            )
        }
    }
}
