/*
 * Copies each pair the sink delivers into AdLoadConfig.first and AdLoadConfig.second, overwriting
 * earlier values.
 */
package com.poly.control

import mediation.adapter.AdLoadConfig

internal object InitPairHandler : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {
        AdLoadConfig.first = pair.first
        AdLoadConfig.second = pair.second
    }
}
