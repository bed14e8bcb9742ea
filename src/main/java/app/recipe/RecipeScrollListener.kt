/*
 * Fades the top bar of the recipe details screen as the page scrolls. Each scroll event recomputes
 * the blend from scrollY against the header icon's height, which is cached in a shared IntRef.
 */
package app.recipe

import android.view.View

import com.health.sense.ui.recipe.RecipeDetailsActivity
import com.healthapplines.healthsense.bloodpressure.R

import kotlin.jvm.internal.Ref

import app.AppContext

class RecipeScrollListener(
        val cachedHeight: Ref.IntRef,
        val activity: RecipeDetailsActivity
    ) : View.OnScrollChangeListener {

        override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

            // The height is measured on the first scroll and reused after that; it stays 0 until
            // ivIcon has a height.
            if (cachedHeight.element == 0) {
                cachedHeight.element = activity.binding.ivIcon.height
            }

            val height = cachedHeight.element
            // Share of the header that is still visible
            val progress = (height - scrollY).coerceAtLeast(0).toFloat() / height
            val c1_1 = activity.resources.getColor(R.color.c1_1)
            val transparent = activity.resources.getColor(R.color.transparent)
            // progress is passed as the blend fraction between c1_1 and transparent.
            val ll_TopColor = AppContext.blendColor(progress, c1_1, transparent)

            activity.binding.llTop.setBackgroundColor(ll_TopColor)
        }
    }
