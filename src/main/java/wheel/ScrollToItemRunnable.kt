package wheel

/** Brings the wheel's item at [index] to the middle (CustomWheelView posts it on a tap above or below). */
class ScrollToItemRunnable(private val wheel: BaseWheelView, private val index: Int) : Runnable {
    override fun run() {
        wheel.setCurrentPosition(index)
    }
}
