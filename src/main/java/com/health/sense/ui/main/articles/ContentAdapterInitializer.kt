/*
 * Function object that builds a new ContentAdapter on every invoke.
 */
package com.health.sense.ui.main.articles

internal object ContentAdapterInitializer : () -> ArticleDetailsActivity.ContentAdapter {
    override fun invoke() = ArticleDetailsActivity.ContentAdapter()
}
