/*
 * Adapts a java.util.Random supplied by a subclass to kotlin.random.Random, delegating each
 * overridden draw to it.
 */
package util.random

import kotlin.random.Random

abstract class AbstractRandom : Random() {
    abstract val implementation: java.util.Random

    override fun nextBits(bitCount: Int): Int {
        // Keeps the top bitCount bits of one 32-bit draw, so bitCount 8 yields value ushr 24. The
        // mask is all ones for bitCount 1 to 32. It is zero for 0, so bitCount 0 returns 0.
        return (implementation.nextInt().ushr(32 - bitCount)) and (-bitCount).shr(31)
    }

    override fun nextInt(): Int {
        return implementation.nextInt()
    }

    override fun nextInt(until: Int): Int {
        return implementation.nextInt(until)
    }

    override fun nextLong(): Long {
        return implementation.nextLong()
    }

    override fun nextDouble(): Double {
        return implementation.nextDouble()
    }
}
