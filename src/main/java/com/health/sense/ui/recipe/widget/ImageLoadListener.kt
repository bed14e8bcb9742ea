/*
 * Reacts to a Glide image load for one list row: a successful load hides the row's empty
 * placeholder, while a failed load leaves the placeholder showing.
 */
package com.health.sense.ui.recipe.widget

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R
import image.ImageLoadCallback

internal class ImageLoadListener(private val holder: BaseViewHolder) :
    ImageLoadCallback<Drawable> {
    override fun onLoadFailed(e: GlideException?) {
    }

    override fun onLoadSuccess(resource: Drawable?) {
        holder.setVisible(R.id.cl_empty, false)
    }

}
