package com.health.sense.network.entity.resp

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** A recipe as recipeList gives it; its picture, once loaded, is kept beside it (not sent). */
data class Recipe(
    val id: Int,
    val name: String?,
    val description: String?,
) {
    @Transient
    private var imageBmp: WeakReference<Bitmap>? = null

    fun getImageBmp(): WeakReference<Bitmap>? = imageBmp
}
