package app.dialog

/** The consent prompt's state: [flag] is set while consent is being gathered; [BooleanListener] gets the answer. */
object ToggleDialog {
    @JvmField
    var flag = false

    interface BooleanListener {
        fun onTrue()
        fun onFalse()
    }
}
