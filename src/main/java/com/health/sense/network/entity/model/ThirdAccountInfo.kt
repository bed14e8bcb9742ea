/*
 * Holds a third-party account's kind, identifier and optional display name and avatar.
 */
package com.health.sense.network.entity.model

data class ThirdAccountInfo(
    val type: Int,
    val account: String,
    val name: String?,
    val avatar: String?
){
    companion object{
        const val FACEBOOK = 2
        const val GOOGLE = 3
    }
}
