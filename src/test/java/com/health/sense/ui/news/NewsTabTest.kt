/*
 * Hosts NewsFragment in a bare AppCompatActivity and lets the app's own code fetch news.json from
 * the server that ServerTestBase provides. After the first page arrives, a UserStatusEvent posted
 * on the app's event bus must reload the list in place. The first row then leads through
 * NewsDetailsActivity to NewsOriginalActivity, and the URL its WebView was given is fetched to
 * check its page. The details and original screens are built from the Intents the shadow
 * application records.
 */
package com.health.sense.ui.news

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.data.NewsData
import com.health.sense.testing.waitUntil
import event.UserStatusEvent
import com.health.sense.network.ServerTestBase
import com.health.sense.ui.news.adapter.NewsAdapter
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The news tab shows the news that the app's own code fetches from the stand-in server (news.json); a news'
 * "original" opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest : ServerTestBase() {

    @Test
    fun newsTabShowsTheServersNewsAPageAtATimeAndANewsOpensItsOriginalPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_data)!!
        val adapter = list.adapter as NewsAdapter
        val end = System.currentTimeMillis() + 10_000
        // Advances the clock 100 ms at a time until any item arrives, for at most 10 s; a timeout
        // does not throw, it fails the title assertion below.
        while (adapter.data.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val news = adapter.data.filter { it.itemType == NewsData.NewsItemType.NEWS }
        assertEquals((1..10).map { "News $it" }, news.map { it.info!!.title }) // the first page of 10
        // Items that are not of type NEWS are the ad places; any such item makes the whole list
        // longer than the news part.
        assertTrue(adapter.data.size > news.size) // an ad place after every third news

        // a change of the user's status loads the first page again in place of the list
        var reloaded = false
        // Either callback counts, since the reload may swap the data wholesale or insert the new
        // items.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloaded = true }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reloaded = true }
        })
        (ApplicationScopeViewModelProvider.a() as EventBusCore).c(UserStatusEvent(true), UserStatusEvent::class.java.name)
        waitUntil { reloaded }
        // The same ten titles in the same order after the event show the first page replaced the
        // list; an appended page would have doubled it.
        assertEquals(news.map { it.info!!.title }, adapter.data.filter { it.itemType == NewsData.NewsItemType.NEWS }.map { it.info!!.title })

        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("News 1", firstRow.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        // its details' "original" opens the news' page, which the stand-in server serves
        firstRow.performClick()
        // Both later screens are started from the application context, so each next Intent is
        // taken in turn from the application's shadow.
        val started = shadowOf(activity.application)
        val details = Robolectric.buildActivity(NewsDetailsActivity::class.java, started.nextStartedActivity).setup().get()
        details.findViewById<View>(R.id.tv_original)!!.performClick()
        val original = Robolectric.buildActivity(NewsOriginalActivity::class.java, started.nextStartedActivity).setup().get()
        val url = shadowOf(original.binding.webView).lastLoadedUrl
        // The shadow WebView only records the URL; reading it with java.net.URL makes a real
        // request to the test server, whose page for this item holds the heading.
        assertTrue(URL(url).readText().contains("<h1>News 1</h1>"))
    }
}
