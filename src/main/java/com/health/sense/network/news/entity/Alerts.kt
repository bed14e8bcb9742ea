/*
 * Holds two non-null strings, headline_text and text_md5, compared by value.
 */
package com.health.sense.network.news.entity

data class Alerts(
    val headline_text: String, val text_md5: String
)
