package util.random

/**
 * Gives each thread its own java.util.Random. The ThreadLocal creates it on that thread's first
 * draw, so threads never share generator state.
 */
class PerThreadRandom : AbstractRandom() {
    override val implementation: java.util.Random
        get() = implStorage.get()

    private val implStorage = RandomStorage()

    private class RandomStorage : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
