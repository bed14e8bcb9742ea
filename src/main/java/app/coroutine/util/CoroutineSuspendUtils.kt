package app.coroutine.util

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineSuspendUtils {
    // Only reads the suspension marker; nothing is stored or returned.
    fun markSuspended() {
        COROUTINE_SUSPENDED
    }
}
