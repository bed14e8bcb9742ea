/*
 * Handles a tap on a news row by marking the item clicked, asking the adapter to redraw that row,
 * and opening the details screen when the item carries info, passing the view's source along.
 */
package com.health.sense.ui.news.widget

import android.content.Context
import com.health.sense.data.NewsData
import com.health.sense.ui.news.NewsDetailsActivity
import com.health.sense.ui.news.adapter.NewsAdapter

class NewsItemClickHandler constructor(
    private val adapter: NewsAdapter,
    private val context: Context,
    private val view: NewsView,
) : NewsAdapter.OnNewsClickListener {

    override fun onNewsClick(position: Int, rssItem: NewsData.NewsItem) {
        // The flag is set before notifyItemChanged so the rebound row reflects the clicked state.
        rssItem.isClicked = true
        adapter.notifyItemChanged(position)
        // Items with null info are still marked and redrawn, but no details screen opens.
        rssItem.info?.let { newsInfo ->
            NewsDetailsActivity.start(context, newsInfo, view.source)
        }

    }
}
