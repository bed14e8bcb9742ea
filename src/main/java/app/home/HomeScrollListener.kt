/*
 * Sets the home bar background to a blend of c1 and transparent, weighted by how much of the heart
 * rate card is still in view. The card's height is measured on the first scroll event and kept in
 * the shared IntRef, so later events reuse it instead of measuring again.
 */
package app.home

import android.view.View
import app.AppContext
import com.health.sense.databinding.FragmentHomeBinding
import com.health.sense.ui.main.home.HomeFragment
import com.healthapplines.healthsense.bloodpressure.R
import kotlin.jvm.internal.Ref

/**
 * Fades the home bar background as the page scrolls past the heart rate card.
 */
class HomeScrollListener(
        val cachedHeight: Ref.IntRef,
        val binding: FragmentHomeBinding,
        val fragment: HomeFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (cachedHeight.element == 0) {
            cachedHeight.element = binding.viewHeartRate.root.height
        }
        // The weight runs from 1 at scrollY 0 down to 0 and is clamped there; with a height of
        // 400, scrollY 100 gives 0.75 and scrollY 500 gives 0.
        val res = Math.max(cachedHeight.element - scrollY, 0).toFloat() / cachedHeight.element
        binding.viewBar.setBackgroundColor(AppContext.blendColor(res, fragment.resources.getColor(R.color.c1), fragment.resources.getColor(R.color.transparent)))
    }

}
