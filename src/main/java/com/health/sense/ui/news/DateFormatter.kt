package com.health.sense.ui.news

import com.health.sense.data.NewsData
import com.health.sense.ui.news.adapter.NewsAdapter

/** The news tab's tap on a news: marks it read and opens it. */
class DateFormatter(private val adapter: NewsAdapter, private val fragment: NewsFragment) :
    NewsAdapter.OnNewsClickListener {

    override fun onNewsClick(position: Int, rssItem: NewsData.NewsItem) {
        rssItem.isClicked = true
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        rssItem.info?.let { NewsDetailsActivity.start(fragment.requireContext(), it, NewsDetailsActivity.Companion.Source.DEFAULT) }
    }
}
