/*
 * Builds the custom views for an article push. Each of the four build overrides inflates its own
 * layout and passes it to bindArticle with a crop box sized for that layout, and buildExtras packs
 * the article id into a Bundle. Every variant reads the same articles instance, so the title and
 * image source are identical across them and only the crop size and margins differ.
 */
package app.notify

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.widget.RemoteViews
import app.actions.StringDecoder
import app.common.BitmapUtils
import util.DensityUtils
import com.health.sense.network.entity.resp.Articles
import com.health.sense.notify.item.BaseNotification
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R

class ArticlePushNotification(
    application: Application,
    val articles: Articles,
) : BaseNotification(application) {

    /**
     * Kept as a Context so the overrides can read packageName, which RemoteViews needs to resolve
     * the layout ids.
     */
    val context: Context = application

    override fun buildHeadsUpViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_head)
        bindArticle(
            views, DensityUtils.dpToPx(6f), DensityUtils.dpToPx(6f), DensityUtils.dpToPx(76f), DensityUtils.dpToPx(48f)
        )
        return views
    }

    override fun buildContentViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_normal)
        // The crop width is the whole system display width in pixels rather than a fixed dp size,
        // so the image follows the device's screen.
        bindArticle(
            views, DensityUtils.dpToPx(6f), 0, Resources.getSystem().displayMetrics.widthPixels, DensityUtils.dpToPx(180f)
        )
        return views
    }

    override fun buildFallbackViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_small)
        bindArticle(views, 0, 0, DensityUtils.dpToPx(94f), DensityUtils.dpToPx(64f))
        return views
    }

    override fun buildCompactViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_info_normal_31)
        // Same as the content variant but 60 dp narrower: on a 1080 px screen where dpToPx(60f)
        // returns 180, the crop width is 900 px.
        bindArticle(
            views,
            DensityUtils.dpToPx(6f),
            0,
            Resources.getSystem().displayMetrics.widthPixels - DensityUtils.dpToPx(60f),
            DensityUtils.dpToPx(180f)
        )
        return views
    }

    override fun buildExtras(): Bundle {
        val bundle = Bundle()
        // The id is stored in its string form under a key returned by StringDecoder.
        bundle.putString(StringDecoder.decode("", ""), articles.id.toString())
        Logger.logInfo(
            "ArticlesPush 1 articles id ${articles.id} ${articles.title}",
            StringDecoder.decode("", "")
        )
        return bundle
    }

    fun bindArticle(views: RemoteViews, marginLeft: Int, marginTop: Int, width: Int, height: Int) {
        val article = articles
        views.setTextViewText(R.id.tv_title, article.title)

        // The image is optional. If imageBmp is null, its get() returns null, or the bitmap has
        // been recycled (drawing a recycled Bitmap throws), iv_image keeps what the layout
        // defines.
        val bitmap = article.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            views.setImageViewBitmap(R.id.iv_image, BitmapUtils.centerCropRounded(bitmap, width, height, marginLeft, marginTop))
        }
    }
}
