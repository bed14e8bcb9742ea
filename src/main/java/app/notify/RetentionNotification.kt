/*
 * Shows a retention prompt built from the icon, title and button text the caller supplies, and
 * returns the caller's Bundle unchanged as its extras.
 */
package app.notify

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.health.sense.notify.item.BaseNotification
import com.healthapplines.healthsense.bloodpressure.R

class RetentionNotification(
    val context: Application,
    val iconResId: Int,
    val title: String,
    val buttonTextResId: Int,
    val extras: Bundle
) : BaseNotification(context) {

    override fun buildCompactViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention_normal_31).apply {
            bindViews(this)
        }
    }

    override fun buildFallbackViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention_small).apply {
            bindViews(this)
        }
    }

    /**
     * Returns the constructor's Bundle itself, so anything put into the returned Bundle also shows
     * up in extras and in later calls.
     */
    override fun buildExtras(): Bundle {
        return extras
    }

    /**
     * Binds the title and button text but no icon, unlike the layouts that go through bindViews.
     */
    override fun buildHeadsUpViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention_head).apply {
            setTextViewText(R.id.tv_title, title)
            setTextViewText(R.id.tv_btn, context.getText(buttonTextResId))
        }
    }

    override fun buildContentViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_retention_normal).apply {
            bindViews(this)
        }
    }

    /**
     * context.getText returns a CharSequence, so any styling in the button string resource is
     * kept.
     */
    fun bindViews(remoteViews: RemoteViews) {
        remoteViews.setTextViewText(R.id.tv_title, title)
        remoteViews.setTextViewText(R.id.tv_btn, context.getText(buttonTextResId))
        remoteViews.setImageViewResource(R.id.iv_icon, iconResId)
    }
}
