package com.health.sense.network.news.entity

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import com.google.gson.annotations.SerializedName as JsonKey

/** One news item of the news service's list (NewsInfoListResp); the pictures are loaded when a push shows it. */
data class NewsInfo(
    @field:JsonKey("news_id")
    val newsId: Long = 0,
    @field:JsonKey("title")
    val title: String? = null,
    @field:JsonKey("content")
    val content: String? = null,
    @field:JsonKey("img_url")
    val imgUrl: String? = null,
    @field:JsonKey("source")
    val source: String? = null,
    @field:JsonKey("publish_time")
    val publishTime: Long = 0,
    @field:JsonKey("url")
    val url: String? = null,
    @field:JsonKey("comment_count")
    val commentCount: Int = 0,
    /** 0: text and pictures; 1: video; 2: voice. */
    @field:JsonKey("media_type")
    val mediaType: Int = 0,
) {
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null

    @Transient
    var commentHeadBmp: WeakReference<Bitmap>? = null

    val isHasMedia: Boolean get() = mediaType != 0

    fun isVideo(): Boolean = mediaType == 1

    fun isVoice(): Boolean = mediaType == 2
}
