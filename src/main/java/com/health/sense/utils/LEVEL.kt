package com.health.sense.utils

/** Log levels of [Logger], in the order of Log.v/d/i/w/e. */
enum class LEVEL {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
