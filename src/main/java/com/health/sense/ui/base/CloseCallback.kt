package com.health.sense.ui.base

import adevents.AdEventListener

class CloseCallback(val action: () -> Unit) : AdEventListener() {
    override fun onFailed() {
        action()
    }

    override fun onClose() {
        action()
    }
}
