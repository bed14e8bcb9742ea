/*
 * Suspends while collecting viewModel.articles, passing each value to an ArticleCollector.
 */
package com.health.sense.ui.main.articles

internal suspend fun ArticleDetailsActivity.collectArticles() {
    viewModel.articles.collect(ArticleCollector(this))
}
