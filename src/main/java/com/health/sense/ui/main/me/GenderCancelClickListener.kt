/*
 * Closes GenderActivity without saving; in the guide it first opens AgeActivity with the same type
 * and extras.
 */
package com.health.sense.ui.main.me

import android.view.View
import com.health.sense.ui.main.me.GenderActivity.Companion.FromType

class GenderCancelClickListener(
    private val type: FromType,
    private val activity: GenderActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (type == FromType.Guide) {
            AgeActivity.start(activity, type, activity.intent.extras)
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
