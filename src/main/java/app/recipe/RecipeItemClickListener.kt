/*
 * Opens recipe details when a child view in the recipe list is clicked. The item is read by
 * position from the adapter held by this listener, not from the quickAdapter argument. It is cast
 * to RecipeItem, and items without a recipe are ignored.
 */
package app.recipe

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.health.sense.ui.recipe.RecipeDetailsActivity
import com.health.sense.ui.recipe.RecipeFragment
import com.health.sense.ui.recipe.RecipeViewModel

import com.chad.library.adapter.base.listener.OnItemChildClickListener

class RecipeItemClickListener(
        val adapter: RecipeFragment.RecipeAdapter,
        val fragment: RecipeFragment
    ) : OnItemChildClickListener {
        override fun onItemChildClick(
            quickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Data at this position must be a RecipeItem, or the cast throws ClassCastException.
            val item = adapter.data[position] as RecipeViewModel.RecipeItem
            item.recipe?.let { recipe ->
                RecipeDetailsActivity.RecipeDetailsLauncher.start(fragment.requireActivity() as AppCompatActivity, recipe)
            }
        }
    }
