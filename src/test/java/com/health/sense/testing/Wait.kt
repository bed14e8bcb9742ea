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
