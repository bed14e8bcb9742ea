/*
 * Turns a child-view click in an article list into opening that article, reading the row from the
 * adapter given at construction, not the adapter the callback passes.
 */
package listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.health.sense.ui.main.articles.ArticleDetailsActivity
import com.health.sense.ui.main.articles.CommonArticlesFragment

/** A tap on an article of an article-list page opens it in [ArticleDetailsActivity]. */
class ArticleItemChildClickListener(private val adapter: CommonArticlesFragment.ArticlesAdapter) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A row whose article is null is ignored, and position must index this adapter's data.
        val article = this.adapter.data[position].article ?: return
        ArticleDetailsActivity.start(view.context, article, ArticleDetailsActivity.Companion.Source.GENERAL)
    }
}
