package app.util

import app.actions.StringDecoder
import com.health.sense.utils.Logger
import kotlin.jvm.internal.Ref

class RunOnceRunnable(
    val done: Ref.BooleanRef, val onDone: RevenueCallback?
) : Runnable {
    override fun run() {
        if (!done.element) {
            Logger.logInfo(StringDecoder.decode("", ""))
            if (onDone != null) onDone.onFetched()
            done.element = true
        }
    }
}
