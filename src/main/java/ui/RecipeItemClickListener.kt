/*
 * Opens recipe details when a child view of a recipe row is clicked, looking the row up in its own
 * adapter rather than the one passed in. Rows without an item or a recipe are ignored; only
 * MAIN-sourced lists log an event first.
 */
package ui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.actions.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.health.sense.track.EventReport
import com.health.sense.ui.recipe.RecipeDetailsActivity
import com.health.sense.ui.recipe.widget.RecipeView

class RecipeItemClickListener(val context: Context, val adapter: RecipeView.RecipeAdapter, val recipeView: RecipeView): com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position]
        if (item != null) {
            val recipe = item.recipe
            if (recipe != null) {
                if (recipeView.sourceType == RecipeView.SourceType.MAIN) {
                    EventReport.logEvent(
                        StringDecoder.decode("", "")
                    )
                }
                // The cast throws unless the context is an AppCompatActivity.
                RecipeDetailsActivity.RecipeDetailsLauncher.start(context as AppCompatActivity, recipe)
            }
        }
    }
}
