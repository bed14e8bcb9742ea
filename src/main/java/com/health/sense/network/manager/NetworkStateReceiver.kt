/*
 * Turns matching broadcasts into NetworkStatus updates on the shared NetworkStateManager LiveData.
 * It writes only when the connected flag changes or no value exists yet. The first matching
 * broadcast after construction is skipped, and every later one reads NetworkUtils.isConnected().
 */
package com.health.sense.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.health.sense.utils.Logger
import com.blankj.utilcode.util.NetworkUtils
import app.network.NetworkStatus
import app.actions.StringDecoder

class NetworkStateReceiver : BroadcastReceiver() {
    // The first broadcast after registration only reports the current state and is ignored
    private var skipInitial = true
    override fun onReceive(context: Context, intent: Intent) {
        // Only intents whose action equals the result of StringDecoder.decode are handled, and
        // other intents leave skipInitial unchanged.
        if (intent.action == StringDecoder.decode("", "")) {
            Logger.logInfo("NetworkStateReceive == ${intent.action}")
            if (!skipInitial) {
                if (NetworkUtils.isConnected()) {
                    // A value is written only on a change, so observers are not woken by a repeat
                    // state: a second connected broadcast leaves true in place.
                    NetworkStateManager.getInstance().networkState.value?.let {
                        if (!it.connected) {
                            NetworkStateManager.getInstance().networkState.value = NetworkStatus(true)
                        }
                    } ?: kotlin.run {
                        NetworkStateManager.getInstance().networkState.value =
                            NetworkStatus(true)
                    }
                } else {
                    NetworkStateManager.getInstance().networkState.value?.let {
                        if (it.connected) {
                            NetworkStateManager.getInstance().networkState.value =
                                NetworkStatus(false)
                        }
                    } ?: kotlin.run {
                        NetworkStateManager.getInstance().networkState.value =
                            NetworkStatus(false)
                    }
                }

            }
            // Cleared after the first matching broadcast, so that broadcast never updates the
            // state.
            skipInitial = false
        }
    }
}
