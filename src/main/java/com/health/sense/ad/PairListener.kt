/*
 * Adapts registry key/value results into the Pair callback that init subscribes.
 */
package com.health.sense.ad

import registry.KeyValueCallback

class PairListener(val onReward: (Pair<String, String>) -> Unit):KeyValueCallback{
    override fun onResult(key: String, value: String) {
        onReward.invoke(key to value)
    }
}
