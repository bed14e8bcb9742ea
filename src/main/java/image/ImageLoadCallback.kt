package image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Told whether a Glide image load ended well; give it to the request as its listener. */
interface ImageLoadCallback<T> : RequestListener<T> {
    fun onLoadFailed(e: GlideException?)

    fun onLoadSuccess(resource: T?)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onLoadFailed(e)
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onLoadSuccess(resource)
        return false
    }
}
