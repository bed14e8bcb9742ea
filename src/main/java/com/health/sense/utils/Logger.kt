/*
 * Sends messages to android.util.Log at a chosen level unless enabled is off; logInfo and debug
 * are shortcuts that default to one shared tag.
 */
package com.health.sense.utils

import app.actions.e_2
import android.util.Log

object Logger {

    private var enabled: Boolean = true
    private val TAG: String = e_2.c("", "")

    fun printLog(level: LEVEL, tag: String, message: String) {
        if (!enabled) return

        // 按级别的声明顺序依次对应 v/d/i/w/e
        when (level.ordinal) {
            0 -> Log.v(tag, message)
            1 -> Log.d(tag, message)
            2 -> Log.i(tag, message)
            3 -> Log.w(tag, message)
            4 -> Log.e(tag, message)
        }
    }

    /**
     * Writes at VERBOSE, the first branch of printLog.
     */
    fun logInfo(message: String, tag: String = TAG) {
        printLog(LEVEL.VERBOSE, tag, message)
    }

    fun debug(message: String, tag: String = TAG) {
        printLog(LEVEL.DEBUG, tag, message)
    }

}
