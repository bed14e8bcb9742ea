package com.health.sense.ui.main

import com.healthapplines.healthsense.bloodpressure.R
import java.util.concurrent.LinkedBlockingDeque

/**
 * The main screen's tabs, in order: home, record, articles, news and me. [actions] is the order the main screen
 * builds its tabs in; the splash resets it to [defaultActions] on each start.
 */
object MainAction {

    enum class Action(val navId: Int) {
        FIRST(R.id.navigation_home),
        SECOND(R.id.navigation_record),
        THIRD(R.id.navigation_articles),
        FOURTH(R.id.navigation_news),
        FIFTH(R.id.navigation_me);

        companion object {
            fun fromNavId(navId: Int): Action? = values().firstOrNull { it.navId == navId }
        }
    }

    /** The default order (DefaultMainActions.kt's top-level `actions`). */
    val defaultActions: LinkedBlockingDeque<Action>
        get() = com.health.sense.ui.main.actions

    var actions: LinkedBlockingDeque<Action> = LinkedBlockingDeque(defaultActions)
}
