package com.health.sense.ui.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.health.sense.start.AppRun
import com.health.sense.testing.waitUntil
import com.health.sense.ui.main.MainAction
import com.health.sense.ui.main.MainActivity
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home tab's articles card lists the server's articles, and its "More" opens the articles tab. */
class HomeArticlesTest : AppRun() {
    @Test
    fun homeArticlesListTheServersArticlesAndMoreOpensTheArticlesTab() {
        val main = launch() as MainActivity
        val card = main.findViewById<View>(R.id.view_articles)!!
        val list = card.findViewById<RecyclerView>(R.id.rv_article)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        card.findViewById<View>(R.id.tv_see_more)!!.performClick()
        waitUntil { main.currentAction == MainAction.Action.THIRD }
        assertEquals(MainAction.Action.THIRD, main.currentAction)
    }
}
