/*
 * Hosts RecordFragment and ArticlesView in a bare AppCompatActivity. The first test pages the
 * record fragment's ViewPager2 and checks that each page shows the expected record fragment. The
 * second seeds CacheControl.articles, lets ArticlesView list it, taps it, builds
 * ArticleDetailsActivity from the captured Intent, and waits until the article's id is stored in
 * CacheControl.heartRates.
 */
package com.health.sense.ui.main.record

import com.health.sense.testing.waitUntil
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesType
import com.health.sense.network.entity.resp.Articles
import com.health.sense.ui.glucose.record.RecordGlucoseFragment
import com.health.sense.ui.main.articles.ArticleDetailsActivity
import com.health.sense.ui.main.articles.widget.ArticlesView
import com.health.sense.ui.pressure.record.RecordPressureFragment
import com.health.sense.ui.rate.record.RecordRateFragment
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The record tab pages MainActionsImpl's record fragments; an article tapped in ArticlesView opens and is read. */
@RunWith(RobolectricTestRunner::class)
class RecordArticlesTest {
    @Test
    fun recordTabPagesTheRecordTypeFragments() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val record = RecordFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, record).commitNow()
        val pages = listOf(RecordRateFragment::class.java, RecordPressureFragment::class.java, RecordGlucoseFragment::class.java)
        pages.forEachIndexed { i, page ->
            record.binding!!.viewPager2.currentItem = i
            // Waiting for a resumed instance of the class, not just any instance, ties page i to
            // that fragment.
            waitUntil { record.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
        }
        // The fragment's recordTypes must have one entry per page checked above, three in all.
        assertEquals(pages.size, record.recordTypes.size)
    }

    @Test
    fun articleTappedInArticlesViewOpensAndIsStoredAsRead() {
        // Seeded before the view is created, so this single article is the one the list shows: id
        // 41, which the last wait looks for.
        CacheControl.articles = listOf(Articles(41, 1, "Salt and pressure", "First.\nSecond.", "", null))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ArticlesView(host, null).also { host.setContentView(it) }
        view.initData(host.lifecycleScope, ArticlesType.All, adIdPrefix = "", source = ArticleDetailsActivity.Companion.Source.GENERAL)
        waitUntil { view.binding.rvArticle.childCount > 0 }
        view.binding.rvArticle.getChildAt(0).findViewById<android.view.View>(R.id.view_root)!!.performClick()

        // The row click starts the details screen from the application context, so the Intent is
        // read from the application's shadow.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val details = Robolectric.buildActivity(ArticleDetailsActivity::class.java, intent).setup().get()
        waitUntil { details.binding.titleText.text.toString() == "Salt and pressure" }
        // The content is "First.\nSecond." but only "First." is expected on screen; contentText is
        // cast because its binding type is not declared as TextView.
        assertEquals("First.", (details.binding.contentText as TextView).text.toString())
        // Opening the details stores id 41 in CacheControl.heartRates; the wait passes once that
        // write has happened.
        waitUntil { CacheControl.heartRates.contains(41) }
    }
}
