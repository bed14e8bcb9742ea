package com.health.sense.ui.main

import java.util.concurrent.LinkedBlockingDeque

/**
 * A deque holding FIRST through FIFTH in that order, created on first access and shared at top
 * level.
 */
val actions by lazy {
    LinkedBlockingDeque<MainAction.Action>().apply {
        add(MainAction.Action.FIRST)
        add(MainAction.Action.SECOND)
        add(MainAction.Action.THIRD)
        add(MainAction.Action.FOURTH)
        add(MainAction.Action.FIFTH)
    }
}
