/*
 * Forwards each selected index from an integer-list callback to the recipe view, in list order.
 */
package com.health.sense.ui.recipe.widget

import com.health.sense.callback.CallbackContainer

class IndexSelectionCallback(private val view: RecipeView) : CallbackContainer.IntListCallback() {
    override fun onIndicesSelected(indices: ArrayList<Int>) {
        indices.forEach {
            view.onIndexSelected(it)
        }
    }
}
