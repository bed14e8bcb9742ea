/*
 * Holds the one article that articleDetail answers with; it may be null.
 */
package com.health.sense.network.entity.resp

data class ArticlesDetailResponse(
    val articles: Articles?
)
