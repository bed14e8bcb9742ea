/*
 * Builds the recipe adapter on demand and attaches a child-click listener bound to the context,
 * that same adapter and the recipe view.
 */
package com.health.sense.ui.recipe.widget

import android.content.Context
import ui.RecipeItemClickListener

class RecipeAdapterProvider(private val context: Context, private val recipeView: RecipeView): () -> Any{
    override fun invoke(): Any {
        val adapter = RecipeView.RecipeAdapter()
        adapter.setOnItemChildClickListener(RecipeItemClickListener(context, adapter, recipeView))
        return adapter
    }
}
