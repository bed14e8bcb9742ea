/*
 * Holds a non-null name and photo string, with value equality and copy.
 */
package com.health.sense.network.news.entity

data class CommentatorInfo(
    val name: String, val photo: String
)
