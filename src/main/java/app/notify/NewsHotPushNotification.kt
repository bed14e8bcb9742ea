/*
 * Builds hot-news push views. Each build override inflates its layout and calls bindNewsContent
 * with a crop box for the article image; that method also fills in the comment count, a media
 * marker and a commenter avatar. buildExtras stores the news id under a key from StringDecoder and
 * logs the id and title. The normal and _31 variants share a fixed 99 by 62 dp box instead of a
 * screen-width crop.
 */
package app.notify

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.actions.StringDecoder
import app.common.BitmapUtils
import util.DensityUtils
import com.health.sense.network.news.entity.NewsInfo
import com.health.sense.notify.item.BaseNotification
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R

class NewsHotPushNotification(application: Application, val news: NewsInfo) :
    BaseNotification(application) {

    val context: Context = application

    override fun buildHeadsUpViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_news_hot_head)
        bindNewsContent(
            views,
            DensityUtils.dpToPx(6f),
            DensityUtils.dpToPx(6f),
            DensityUtils.dpToPx(65f),
            DensityUtils.dpToPx(48f)
        )
        return views
    }

    override fun buildContentViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_news_hot_normal)
        bindNewsContent(
            views, DensityUtils.dpToPx(6f), 0, DensityUtils.dpToPx(99f), DensityUtils.dpToPx(62f)
        )
        return views
    }

    override fun buildFallbackViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_news_hot_small)
        bindNewsContent(views, 0, 0, DensityUtils.dpToPx(94f), DensityUtils.dpToPx(64f))
        return views
    }

    override fun buildCompactViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_news_hot_normal_31)
        bindNewsContent(
            views, DensityUtils.dpToPx(6f), 0, DensityUtils.dpToPx(99f), DensityUtils.dpToPx(62f)
        )
        return views
    }

    override fun buildExtras(): Bundle {
        val bundle = Bundle()
        // The id is stored in its string form, so the receiver must parse it back if it needs a
        // number.
        bundle.putString(StringDecoder.decode("", ""), news.newsId.toString())
        Logger.logInfo("NewsHotPush id ${news.newsId} ${news.title}", StringDecoder.decode("", ""))
        return bundle
    }

    fun bindNewsContent(views: RemoteViews, marginLeft: Int, marginTop: Int, width: Int, height: Int) {
        views.setTextViewText(R.id.tv_title, news.title)
        // The count is shown in its plain toString form, with no grouping or abbreviation.
        views.setTextViewText(R.id.tv_comment_count, news.commentCount.toString())

        val hasMedia = news.isHasMedia
        // iv_media is visible only when the news has media; otherwise it is GONE and takes no
        // space in the layout.
        views.setViewVisibility(R.id.iv_media, if (hasMedia) View.VISIBLE else View.GONE)
        // A missing, cleared or recycled image is skipped, leaving iv_image at its layout default.
        // The avatar below follows the same rule.
        val newsBitmap = news.imageBmp?.get()
        if (newsBitmap != null && !newsBitmap.isRecycled) {
            views.setImageViewBitmap(R.id.iv_image, BitmapUtils.centerCropRounded(newsBitmap, width, height, marginLeft, marginTop))
        }

        // The avatar bitmap is set as it is, without the crop and rounding applied to the article
        // image.
        val headBitmap = news.commentHeadBmp?.get()
        if (headBitmap != null && !headBitmap.isRecycled) {
            views.setImageViewBitmap(R.id.iv_avatar, headBitmap)
        }
    }
}
