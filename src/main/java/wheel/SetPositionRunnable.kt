package wheel

/** Sets the wheel's first position once its data is in (TextPickerDialog posts it). */
class SetPositionRunnable(private val wheel: BaseWheelView, private val position: Int) : Runnable {
    override fun run() {
        wheel.setCurrentPosition(position)
    }
}
