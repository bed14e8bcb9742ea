/*
 * Holds a connectivity flag, read from NetworkUtils at construction unless passed in.
 */
package app.network

import com.blankj.utilcode.util.NetworkUtils

class NetworkStatus(
    val connected: Boolean = NetworkUtils.isConnected(),
)
