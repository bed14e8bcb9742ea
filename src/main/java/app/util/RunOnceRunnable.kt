/*
 * Skips everything once done is true; done is set only after onDone returns, so a throwing
 * callback leaves it false.
 */
package app.util

import app.actions.StringDecoder
import com.health.sense.utils.Logger
import kotlin.jvm.internal.Ref
import util.RevenueCallback

class RunOnceRunnable(
    val done: Ref.BooleanRef, val onDone: RevenueCallback?
) : Runnable {
    override fun run() {
        if (!done.element) {
            Logger.logInfo(StringDecoder.decode("", ""))
            if (onDone != null) onDone.onComplete()
            done.element = true
        }
    }
}
