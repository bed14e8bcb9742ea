/*
 * Builds a pager whose pages come from the record types the app view model returns, and rebuilds
 * that list each time the view is set up. Each page change runs two callbacks. The first is
 * RecordPageCallback, which gets the binding, this fragment and the pages map. The second is
 * inline: it stores the index in the shared pageIndex, sets the app's current record type and
 * tells the view model. pageIndex outlives the fragment, so a new view opens on the last page
 * shown if that index still exists.
 */
package com.health.sense.ui.main.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.health.sense.CustomApp
import com.health.sense.databinding.FragmentRecordBinding
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.base.BaseViewModel
import extensions.click

/**
 * The record tab: one page per record type that MainActions.getRecordTypes gives (the first is the default),
 * each page the fragment MainActions.createRecordFragment makes; the add button opens the record screen of the
 * page shown.
 */
class RecordFragment : BaseFragment<BaseViewModel>() {

    /**
     * BLOOD_PRESSURE and BLOOD_SUGAR are the same objects as PRESSURE and GLUCOSE, so == holds
     * between each pair.
     */
    enum class RecordType {
        HEART_RATE, PRESSURE, GLUCOSE, WEIGHT, DEFAULT;

        /**
         * The id is the declaration position: HEART_RATE gives 0, WEIGHT 3 and DEFAULT 4, so
         * reordering the constants changes every id.
         */
        fun typeId(): Int = ordinal

        companion object {
            @JvmField
            val BLOOD_PRESSURE = PRESSURE

            @JvmField
            val BLOOD_SUGAR = GLUCOSE
        }
    }

    companion object {
        /** The page shown last, kept while the app runs. */
        @JvmStatic
        var pageIndex = 0
    }

    /**
     * Null from onDestroyView until the next inflateView; setupView stops early while it is null.
     */
    var binding: FragmentRecordBinding? = null

    val recordTypes = ArrayList<RecordType>()

    private val pages = HashMap<Int, Fragment>()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val b = FragmentRecordBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val b = binding ?: return
        val actions = CustomApp.getViewModel()
        // Cleared first so a second setup on a new view doesn't add the types twice.
        recordTypes.clear()
        recordTypes.addAll(actions.getRecordTypes())
        b.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = recordTypes.size

            override fun createFragment(position: Int): Fragment = actions.createRecordFragment(recordTypes[position])
        }
        b.viewPager2.registerOnPageChangeCallback(RecordPageCallback(b, this, pages))
        b.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
                CustomApp.instance.recordType = recordTypes[position]
                actions.onRecordTypeChanged(recordTypes[position])
            }
        })
        // Both callbacks are registered before this jump, so moving to a kept page goes through
        // them. An index out of range (say 3 with only 2 types) is ignored, and the first page
        // stays.
        if (pageIndex in recordTypes.indices) {
            b.viewPager2.setCurrentItem(pageIndex, false)
        }
        b.llAdd.click {
            val position = b.viewPager2.currentItem
            // Guards an empty type list, where currentItem 0 is not a valid index.
            if (position in recordTypes.indices) {
                actions.openRecordActivity(requireActivity() as AppCompatActivity, recordTypes[position])
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
