package app.keys

import app.dialog.ToggleDialog

/**
 * Adapter from ToggleDialog.BooleanListener to simple (Boolean) -> Unit callback.
 */
class BooleanCallbackAdapter(
    val callback: (Boolean) -> Unit
) : ToggleDialog.BooleanListener {

    override fun onTrue() {
        callback(true)
    }

    override fun onFalse() {
        callback(false)
    }
}
