/*
 * Holds one process-wide NetworkStateManager, built lazily under a lock, whose networkState
 * LiveData gives observers the latest NetworkStatus.
 */
package com.health.sense.network.manager

import androidx.lifecycle.MutableLiveData
import app.network.NetworkStatus

class NetworkStateManager {


    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }

        /***
         * 获得网络状态管理器instance
         */
        fun getInstance(): NetworkStateManager {
            return instance
        }
    }
    /**
     * Holds null until a receiver first sets a value.
     */
    val networkState = MutableLiveData<NetworkStatus>()
}
