/*
 * Wraps one Long news_id, and as a data class it compares by value.
 */
package com.health.sense.network.news.entity

data class NewsInfoReq(
    val news_id: Long)
