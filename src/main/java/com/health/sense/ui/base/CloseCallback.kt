/*
 * Runs a given action when an ad closes or fails to show.
 */
package com.health.sense.ui.base

import ads.AdEventListener

class CloseCallback(val action: () -> Unit) : AdEventListener() {
    override fun onAdFailed() {
        action()
    }

    override fun onClose() {
        action()
    }
}
