package app.coroutine

import ka.c

fun checkFrame(frame: c<*>) {
    // Intentionally empty.
}
