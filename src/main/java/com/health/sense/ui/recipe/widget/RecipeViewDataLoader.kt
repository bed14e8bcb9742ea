/*
 * Loads the first page of recipes, builds the row list with native ad slots mixed in, then shows
 * or hides the recipe view on the main thread. The fetch and list building run on the caller's
 * dispatcher, and only the view changes switch to Main. The rows go to a RecipeListRunnable posted
 * on the list, so they are applied after the adapter and horizontal layout manager are set.
 */
package com.health.sense.ui.recipe.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.StringDecoder
import com.health.sense.ad.AdControl
import com.health.sense.data.RecipeData
import com.health.sense.ui.recipe.RecipeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import poly.ad.core.NativeType
import ui.RecipeListRunnable

internal class RecipeViewDataLoader(
    private val view: RecipeView,
    private val preventParentIntercept: Boolean
) {
    suspend fun run() {
        val resp = RecipeData.loadRecipes(1)
        val items = ArrayList<RecipeViewModel.RecipeItem>()
        // Ad rows are numbered from 1 upward, counting only the slots that passed the ad check.
        var adIndex = 0
        if (resp != null) {
            resp.recipeList?.forEachIndexed { i, recipe ->
                items.add(
                    RecipeViewModel.RecipeItem(
                        recipe = recipe
                    )
                )
                // A native ad slot may follow every third recipe
                if ((i + 1) % 3 == 0) {
                    // With seven recipes, the check runs after recipes 3 and 6, so at most two ad
                    // rows are added.
                    if (AdControl.canShow(
                            ADType.NATIVE,
                            StringDecoder.decode("", "")
                        )
                    ) {
                        adIndex++
                        items.add(
                            RecipeViewModel.RecipeItem(
                                nativeType = NativeType.Native7,
                                index = adIndex
                            )
                        )
                    }
                }
            }

        }

        withContext(Dispatchers.Main) {
            // A missing or empty recipe list hides the whole view instead of showing an empty
            // strip.
            if (resp != null && resp.recipeList.size > 0) {
                view.visibility = View.VISIBLE

                view.binding.dataList.layoutManager = LinearLayoutManager(
                    view.context, LinearLayoutManager.HORIZONTAL, false
                )
                view.binding.dataList.adapter = view.recipeAdapter

                view.binding.dataList.post(RecipeListRunnable(view, items))

                if(preventParentIntercept){
                    view.binding.dataList.addOnItemTouchListener(ParentInterceptListener(view))
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
