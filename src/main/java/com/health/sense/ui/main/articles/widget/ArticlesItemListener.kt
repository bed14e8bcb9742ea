/*
 * Opens the tapped row's article in ArticleDetailsActivity, tagged with the ArticlesView's source
 * so the details screen knows where it came from.
 */
package com.health.sense.ui.main.articles.widget

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.health.sense.ui.main.articles.ArticleDetailsActivity

/** A tap on an article of [ArticlesView]'s list opens it in [ArticleDetailsActivity]. */
class ArticlesItemListener(
    private val adapter: ArticlesView.ArticlesAdapter,
    private val articlesView: ArticlesView,
    private val context: Context,
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the adapter given at construction; rows without an article are
        // ignored.
        val article = this.adapter.data[position].article ?: return
        ArticleDetailsActivity.start(context, article, articlesView.source)
    }
}
