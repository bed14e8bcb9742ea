package com.health.sense.notify

// Coroutine body started from NotifyService.onStartJob; it has no work to do.
internal suspend fun notifyServiceOnStartJob1() {}
