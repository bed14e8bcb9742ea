/*
 * Reacts to the record pager's page changes. Each scroll-state, scroll and selection callback is
 * passed to the top bar's navigator, if one is set. Selecting a page also looks up that page's
 * record type in the fragment's recordTypes list and logs one event for ordinals 0 to 2. After a
 * delay, it shows the matching GlucoseRecordPage child fragment and hides the others. It also
 * updates the add hint and the shared pages map.
 */
package com.health.sense.ui.main.record

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.health.sense.databinding.FragmentRecordBinding
import com.health.sense.track.EventReport
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pages.GlucoseRecordPage
import app.actions.StringDecoder

class RecordPageCallback(
    private val binding: FragmentRecordBinding,
    private val fragment: RecordFragment,
    private val pages: HashMap<Int, Fragment>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.topBar.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.topBar.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.topBar.navigator?.onPageSelected(position)
        // position must be a valid index into recordTypes, so that list has to follow the pager's
        // page order or this throws.
        val recordType = fragment.recordTypes[position]
        val pageIndex = RecordFragment.pageIndex
        // Only ordinals 0, 1 and 2 log an event; a record type with any other ordinal logs
        // nothing.
        when (recordType.ordinal) {
            0 -> EventReport.logEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            1 -> EventReport.logEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            2 -> EventReport.logEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        // Launched in the fragment's lifecycle scope, so the delayed work is cancelled if that
        // lifecycle is destroyed before the 500 ms wait ends.
        fragment.lifecycleScope.launch {
            delay(500)
            fragment.childFragmentManager.fragments.forEach {
                // Pages are matched by type id, not by position. The matching page is shown and
                // stored under position in pages. The add hint is hidden when that page has
                // records and shown when it has none. Every other GlucoseRecordPage is told it is
                // hidden.
                if (it is GlucoseRecordPage) {
                    if (it.pageTypeId() == recordType.typeId()) {
                        it.onShown()
                        fragment.binding!!.llAddHint.visibility =
                            if (it.hasRecords()) View.GONE else View.VISIBLE
                        pages[position] = it
                    } else {
                        it.onHidden()
                    }
                }
            }
        }
    }
}
