package page

import com.health.sense.data.ArticlesType

/** A page of the articles tab (the news page, the all-articles page): its kind, its ads and its refresh. */
interface GlucoseRecordPage {
    fun getArticlesType(): ArticlesType?

    fun isAdSupported(): Boolean

    /** Shows the ads of the items now on screen. */
    fun checkVisibleItems()

    /** Loads the page again when the language changed, or when [isVisibleToUser]. */
    fun refreshIfNeeded(isVisibleToUser: Boolean)

    /** Forgets the ads shown, so they load again. */
    fun clearAds()
}
