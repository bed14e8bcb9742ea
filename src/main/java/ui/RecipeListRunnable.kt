/*
 * Runnable that sets the RecipeView adapter's item width from the dataList width before handing it
 * the items, so new rows bind with that width.
 */
package ui

import com.health.sense.ui.recipe.RecipeViewModel
import com.health.sense.ui.recipe.widget.RecipeView

class RecipeListRunnable(val recipeView: RecipeView, val items: ArrayList<RecipeViewModel.RecipeItem>): Runnable {
    override fun run() {
        RecipeView.adapterOf(recipeView).let {
            it.itemWidth = recipeView.binding.dataList.width
            it.setList(items)
        }
    }
}
