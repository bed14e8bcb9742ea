package com.health.sense.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [check] holds (database and network work finish off the main thread). */
fun waitFor(check: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Moves the main looper's clock 100 ms at a time until [done] holds (for screens that post delayed work), 10 s at most. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }
    if (!done()) throw AssertionError("timed out")
}
