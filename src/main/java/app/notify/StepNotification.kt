/*
 * Shows a step-progress notification. The title, chosen by bindTitle from steps, is the only thing
 * bound in all four layouts, and the extras are empty.
 */
package app.notify

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.health.sense.notify.item.BaseNotification
import com.healthapplines.healthsense.bloodpressure.R

class StepNotification(val context: Application, val steps: Int) : BaseNotification(context) {

    override fun buildCompactViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal_31).apply {
            bindTitle(this)
        }
    }

    override fun buildFallbackViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_small).apply {
            bindTitle(this)
        }
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    override fun buildHeadsUpViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_head).apply {
            bindTitle(this)
        }
    }

    override fun buildContentViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal).apply {
            bindTitle(this)
        }
    }

    /**
     * Branch order matters. Values under 10 match first and 51..99 comes next, so the steps < 100
     * branch only sees 10 through 50 and shows the number with a percent sign; for example, 30
     * gives "30%" in sense_407. Values of 100 or more fall to sense_411, and negative values take
     * the first branch.
     */
    fun bindTitle(remoteViews: RemoteViews) {
        when {
            steps < 10 -> {
                remoteViews.setTextViewText(R.id.tv_title, context.getString(R.string.sense_414))
            }
            steps in 51..99 -> {
                remoteViews.setTextViewText(R.id.tv_title, context.getString(R.string.sense_408))
            }
            steps < 100 -> {
                remoteViews.setTextViewText(
                    R.id.tv_title,
                    context.getString(R.string.sense_407, "$steps%")
                )
            }
            else -> {
                remoteViews.setTextViewText(R.id.tv_title, context.getString(R.string.sense_411))
            }
        }
    }
}
