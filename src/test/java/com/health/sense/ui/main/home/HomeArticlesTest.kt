package com.health.sense.ui.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.health.sense.start.AppRun
import com.health.sense.testing.waitUntil
import com.health.sense.ui.main.MainAction
import com.health.sense.ui.main.MainActivity
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home tab's articles card lists the server's articles, and its "More" opens the articles tab on the card's type. */
class HomeArticlesTest : AppRun() {
    @Test
    fun homeArticlesListTheServersArticlesAndMoreOpensTheArticlesTab() {
        val main = launch() as MainActivity
        val card = main.findViewById<View>(R.id.view_articles)!!
        val list = card.findViewById<RecyclerView>(R.id.rv_article)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // the user left the articles tab on another type's page
        val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
        bar.selectedItemId = R.id.navigation_articles
        idle(100)
        val pages = main.findViewById<ViewPager2>(R.id.view_pager)!!
        pages.setCurrentItem(1, false)
        bar.selectedItemId = R.id.navigation_home
        idle(100)
        card.findViewById<View>(R.id.tv_see_more)!!.performClick()
        waitUntil { main.currentAction == MainAction.Action.THIRD }
        assertEquals(MainAction.Action.THIRD, main.currentAction)
        assertEquals(0, pages.currentItem) // the card's type: all articles
    }
}
