/*
 * Checks recipe loading end to end: a JSON file in a temporary directory is served by
 * StandInServer, whose URL becomes the API base URL, a RecipeView fetches it into its adapter, and
 * a tap on the first row's icon starts RecipeDetailsActivity. The base URL is set before the view
 * loads and cleared in finally, so the change lasts only for this test.
 */
package com.health.sense.ui.recipe

import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.common.android.coroutinehttp.lib.Api
import com.health.sense.ui.recipe.widget.RecipeView
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.nio.file.Files

/** The recipe row loads the server's recipes through RecipeData; tapping one opens its details. */
@RunWith(RobolectricTestRunner::class)
class RecipeTest {

    @Test
    fun recipesFromTheServerOpenTheirDetails() {
        val data = Files.createTempDirectory("recipes").toFile()
        // One recipe with one food whose energy value is 150; the name, kcal text and material
        // count asserted later all come from this entry.
        data.resolve("recipes.json").writeText(
            """[{"id":7,"name":"Oat bowl","description":"Oats with milk","foods":[{"unit_index":0,"value":2,"food":
            {"brand_name":"","description":"Oats","nutritional_contents":{"energy":{"value":150,"unit":"kcal"}},
            "units":[{"value":1,"unit":"cup","nutrition_multiplier":0.5,"index":0,"id":1}]}}]}]"""
        )
        val server = StandInServer(dataDir = data)
        Utils.init(RuntimeEnvironment.getApplication())
        // start() gives the URL that the API calls are pointed at through this property, and it is
        // set before initData so that the load goes to this server.
        System.setProperty(Api.BASE_URL_SETTING, server.start())
        try {
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val recipeView = RecipeView(screen)
            screen.setContentView(recipeView)
            recipeView.initData(MainScope(), RecipeView.SourceType.MAIN)
            // Polls up to 200 times at 25 ms (about 5 seconds), idling the main looper each round
            // so that results posted to the main thread reach the adapter.
            for (i in 1..200) if (recipeView.recipeAdapter.data.isEmpty()) Thread.sleep(25).also { shadowOf(getMainLooper()).idle() }
            assertEquals("Oat bowl", recipeView.recipeAdapter.data.single().recipe!!.name)
            assertEquals(View.VISIBLE, recipeView.visibility)

            // A further idle lets the RecyclerView lay out its rows; without a laid-out row,
            // findViewHolderForAdapterPosition(0) returns null.
            shadowOf(getMainLooper()).idle()
            recipeView.binding.dataList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_icon)!!.performClick()
            val details = Robolectric.buildActivity(RecipeDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            assertEquals("Oat bowl", details.binding.tvName.text.toString())
            assertEquals("150", details.binding.tvKcalValue.text.toString())
            assertEquals(1, details.binding.rvMaterial.adapter!!.itemCount)
        } finally {
            // This runs even when an assertion fails.
            server.stop()
            System.clearProperty(Api.BASE_URL_SETTING)
        }
    }
}
