package com.poly.control

import mediation.adapter.NavigationBarUtils

internal object InitPairHandler : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {
        NavigationBarUtils.first = pair.first
        NavigationBarUtils.second = pair.second
    }
}
