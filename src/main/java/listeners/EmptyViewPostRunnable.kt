package listeners

import android.view.View
import com.health.sense.ui.main.articles.CommonArticlesFragment
import com.healthapplines.healthsense.bloodpressure.R

/** Once laid out, an article-list page hides its empty view until its articles answer. */
class EmptyViewPostRunnable(private val fragment: CommonArticlesFragment) : Runnable {
    override fun run() {
        fragment.view?.findViewById<View>(R.id.empty_view)?.visibility = View.GONE
    }
}
