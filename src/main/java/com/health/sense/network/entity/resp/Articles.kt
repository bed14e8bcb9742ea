package com.health.sense.network.entity.resp

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** An article as articleList / articleDetail give it; imageBmp is its loaded picture, not sent. */
data class Articles(
    val id: Int,
    val type: Int,
    val title: String?,
    val content: String?,
    val imgUrl: String?,
    val bgColor: String?,
    val quote: String? = null,
) {
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null
}
