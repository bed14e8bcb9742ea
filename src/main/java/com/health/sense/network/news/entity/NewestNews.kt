/*
 * Wraps a single nullable token string in a value-equal data class.
 */
package com.health.sense.network.news.entity

data class NewestNews(
    val token: String?
)
