/*
 * On each scroll change, asks the fragment's article view to show an ad against
 * binding.viewScroll, then calls refreshScroll.
 */
package app.ui.rate

import androidx.core.widget.NestedScrollView
import com.health.sense.databinding.FragmentRateRecordBinding
import com.health.sense.ui.rate.record.RecordRateFragment

class RecordRateScrollListener(
    private val binding: FragmentRateRecordBinding,
    private val fragment: RecordRateFragment,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // fragment.binding must be non-null here, or !! throws.
        fragment.binding!!.viewArticles.showAd(binding.viewScroll)
        fragment.refreshScroll()
    }
}
