/*
 * Holds the list of articles that articleList answers with; it may be null.
 */
package com.health.sense.network.entity.resp

data class ArticlesResponse(
    val list: ArrayList<Articles>?
)
