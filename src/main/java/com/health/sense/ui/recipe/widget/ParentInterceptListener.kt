/*
 * Whenever the recipe list sees a touch, stops the list's parent from intercepting it, so the
 * horizontal list keeps its own gestures.
 */
package com.health.sense.ui.recipe.widget

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ParentInterceptListener(private val recipeView: RecipeView) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        recipeView.binding.dataList.parent.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event with the RecyclerView's normal handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
