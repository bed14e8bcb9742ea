package com.health.sense.network

import com.health.sense.network.entity.resp.AuthResp

/** The signed-in account: the server's answer to initApp / thirdLogin. */
object UserControl {

    @Volatile
    var authResp: AuthResp? = null

    /** The user's id; each user has a database of their own under this name. */
    @JvmStatic
    fun id(): Long = authResp?.user?.id ?: 0L
}
