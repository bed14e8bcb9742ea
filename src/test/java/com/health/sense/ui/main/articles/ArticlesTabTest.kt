/*
 * Tests ArticlesFragment hosted in a bare AppCompatActivity, against the server that
 * ServerTestBase provides. The first test selects a type, advances the main looper clock until
 * that type's child page lists the server's articles, then lays the list out and taps a row to
 * capture the details Intent. The second test fixes the default locale and reads the tab titles
 * that the fragment builds. commitNow() attaches the fragment synchronously, so its view and child
 * fragments can be read at once.
 */
package com.health.sense.ui.main.articles

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.health.sense.data.ArticlesType
import com.health.sense.network.ServerTestBase
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/**
 * The articles tab has a page per type the app offers (the regional one in its region); a type page lists the
 * stand-in server's articles of that type; a tap opens one.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesTabTest : ServerTestBase() {

    @Test
    fun typePageShowsServerArticlesAndOpensOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ArticlesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.showType(ArticlesType.FIRST)
        shadowOf(Looper.getMainLooper()).idle()
        // showType records the choice in the companion's selectedTypeId, which stays visible to
        // other code after this fragment instance.
        assertEquals(ArticlesType.FIRST.typeId, ArticlesFragment.selectedTypeId)
        val page = tab.childFragmentManager.fragments.single { it is CommonArticlesFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_articles)!!
        val end = System.currentTimeMillis() + 10_000
        // Advances the clock 100 ms at a time until at least two rows arrive or 10 s pass; a
        // timeout does not throw here, it surfaces in the title assertion below.
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // mapNotNull skips adapter items that carry no article, so only the article rows are
        // compared.
        val articles = (list.adapter as CommonArticlesFragment.ArticlesAdapter).data.mapNotNull { it.article }
        assertEquals(listOf("Article 1", "Article 7"), articles.map { it.title }) // articles.json's type 1

        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_root)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, started.component!!.className)
        // The tapped article's data travels in the Intent extras, which is why its title shows up
        // in their string form.
        assertTrue(started.extras.toString().contains("Article 1"))
    }

    @Test
    fun theTabsAreTheAppsArticleTypesWithTheRegionalOneInItsRegion() {
        Locale.setDefault(Locale.ROOT) // the country that MainActions names (a hidden string: blank here)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ArticlesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        // Eight tabs in this order: the all-articles page first, then each type, with the regional
        // one last under this locale.
        assertEquals(listOf("All", "FIRST", "SECOND", "THIRD", "FOURTH", "FIFTH", "SIXTH", "REGIONAL"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
