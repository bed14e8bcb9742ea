/*
 * Turns one Recipe into the RemoteViews that a BaseNotification subclass supplies. Four layouts
 * share bindTextAndImage, which writes the recipe name and description and, when a usable bitmap
 * is present, a cropped and rounded copy of it. Each builder passes its own pixel sizes, so the
 * picture is sized for that layout's image slot. buildExtras carries the recipe id as text and
 * logs the id and name each time it is called.
 */
package app.notify

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import app.actions.StringDecoder
import app.common.BitmapUtils
import com.health.sense.network.entity.resp.Recipe
import com.health.sense.notify.item.BaseNotification
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import util.DensityUtils

class RecipeNotification(
    val context: Application,
    val recipe: Recipe
) : BaseNotification(context) {

    /**
     * Uses the same sizes as buildContentViews (6 dp padding, 6 dp icon, a 99x62 dp target) but
     * with the _31 layout.
     */
    override fun buildCompactViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_recipe_normal_31).apply {
            bindTextAndImage(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(99f),
                DensityUtils.dpToPx(62f),
            )
        }
    }

    /**
     * Passes 0 for padding and icon size and a 64 dp height, unlike the 62 dp height of the large
     * layouts.
     */
    override fun buildFallbackViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_recipe_small).apply {
            bindTextAndImage(
                this,
                0,
                0,
                DensityUtils.dpToPx(99f),
                DensityUtils.dpToPx(64f),
            )
        }
    }

    override fun buildExtras(): Bundle {
        return Bundle().apply {
            // The id is stored as its toString() text under a key that StringDecoder produces at
            // call time.
            putString(
                StringDecoder.decode("", ""),
                recipe.id.toString()
            )
            Logger.logInfo(
                "RecipePush id ${recipe.id} ${recipe.name}",
                StringDecoder.decode("", "")
            )
        }
    }

    override fun buildHeadsUpViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_recipe_head).apply {
            bindTextAndImage(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(65f),
                DensityUtils.dpToPx(48f),
            )
        }
    }

    override fun buildContentViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_recipe_normal).apply {
            bindTextAndImage(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(99f),
                DensityUtils.dpToPx(62f),
            )
        }
    }

    /**
     * The last four arguments reach centerCropRounded in a different order: imgBgW and imgBgH come
     * first as the target size, then iconPaddingPx and iconSize.
     */
    fun bindTextAndImage(
        remoteViews: RemoteViews,
        iconPaddingPx: Int,
        iconSize: Int,
        imgBgW: Int,
        imgBgH: Int
    ) {
        remoteViews.setTextViewText(R.id.tv_title, recipe.name)
        remoteViews.setTextViewText(R.id.tv_content, recipe.description)
        val image: Bitmap? = recipe.getImageBmp()?.get()
        // A missing or recycled bitmap is skipped, which leaves iv_image as the layout defines it,
        // and only the two texts are bound.
        if (image != null && !image.isRecycled) {
            val bitmap = BitmapUtils.centerCropRounded(
                image,
                imgBgW,
                imgBgH,
                iconPaddingPx,
                iconSize
            )
            remoteViews.setImageViewBitmap(R.id.iv_image, bitmap)
        }
    }
}
