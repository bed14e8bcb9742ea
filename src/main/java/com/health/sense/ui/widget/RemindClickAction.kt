/*
 * Handles taps on the setting text. A supplied onClick replaces the default, which tells the app's
 * event handler that this type's article was opened and then starts ReminderEditActivity for that
 * type.
 */
package com.health.sense.ui.widget

import android.view.View
import com.health.sense.CustomApp
import com.health.sense.data.ArticlesType
import com.health.sense.ui.remind.ReminderEditActivity

internal class RemindClickAction(    private val onClick: (() -> Unit)?,
    private val remindView: RemindView,
    private val type: ArticlesType) : (View) -> Unit {
    override fun invoke(p1: View) {
        (onClick ?: {
            CustomApp.eventHandler().onArticleOpened(
                remindView.context,
                type
            )
            ReminderEditActivity.ReminderNavigator.start(remindView.context, type)
        }).invoke()
    }
}
