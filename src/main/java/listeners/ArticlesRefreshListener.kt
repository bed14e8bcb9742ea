package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.health.sense.ui.main.articles.CommonArticlesFragment

/** Pulling an article-list page down loads its articles again. */
class ArticlesRefreshListener(private val fragment: CommonArticlesFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshIfNeeded(true)
    }
}
