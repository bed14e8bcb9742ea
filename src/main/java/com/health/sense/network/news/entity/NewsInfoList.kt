/*
 * Pairs an integer type with a nullable token, and both are compared by value.
 */
package com.health.sense.network.news.entity

data class NewsInfoList(val type: Int,
    val token: String?
)
