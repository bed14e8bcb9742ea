/*
 * Leaves the stored gender as it is: in the guide it goes on to AgeActivity with the same extras,
 * otherwise the screen just closes.
 */
package com.health.sense.ui.main.me

import android.view.View
import app.actions.StringDecoder
import com.health.sense.track.EventReport
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.me.GenderActivity.Companion.FromType
import stack.ActivityStack

class GenderSkipClickListener(
    private val type: FromType,
    private val activity: GenderActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Logged only while no MainActivity is on the activity stack.
        if (!ActivityStack.hasActivity(MainActivity::class.java.name)) {
            EventReport.logEvent(StringDecoder.decode("", ""))
        }
        if (type == FromType.Guide) {
            AgeActivity.start(activity, type, activity.intent.extras)
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
