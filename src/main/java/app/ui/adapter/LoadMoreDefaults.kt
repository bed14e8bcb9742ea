/*
 * Holds one LoadMoreView that every LoadMoreHolder uses as its config.
 */
package app.ui.adapter

import app.ui.loadmore.LoadMoreView

object LoadMoreDefaults {

    @JvmField
    val defaultConfig: LoadMoreView = LoadMoreView()
}
