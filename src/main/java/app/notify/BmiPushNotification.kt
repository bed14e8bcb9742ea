/*
 * Fills the BMI push layouts with a title that contains the reading. All four build overrides bind
 * the same text into different layouts through bindBmiText, and buildExtras returns an empty
 * Bundle.
 */
package app.notify

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.health.sense.notify.item.BaseNotification
import com.healthapplines.healthsense.bloodpressure.R

class BmiPushNotification(
    application: Application, val bmiValue: Float,
) : BaseNotification(application) {

    val context: Context = application

    override fun buildHeadsUpViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_head)
        bindBmiText(views)
        return views
    }

    override fun buildContentViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_normal)
        bindBmiText(views)
        return views
    }

    override fun buildFallbackViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_small)
        bindBmiText(views)
        return views
    }

    override fun buildCompactViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_normal_31)
        bindBmiText(views)
        return views
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    fun bindBmiText(views: RemoteViews) {
        // Only positive values reach the string. Zero, negatives and NaN (NaN > 0 is false) leave
        // tv_title at the layout default. Float.toString renders 22.5f as "22.5" and 22f as
        // "22.0".
        if (bmiValue > 0) {
            views.setTextViewText(R.id.tv_title, context.getString(R.string.sense_535, bmiValue.toString()))
        }
    }
}
