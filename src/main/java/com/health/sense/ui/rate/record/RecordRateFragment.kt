/*
 * Shows the heart-rate page of the record tab from RecordRateViewModel's uiState: the level card,
 * the bar chart and the recent readings, plus a notification guide and a native ad slot. Data
 * reloads on every onResume and is applied only while the lifecycle is at least started.
 * checkShowNative sets the ad slot's visibility. It requests an ad once each time the slot scrolls
 * into view, using the ad root's tag as the requested flag; scrolling out of view or onHidden
 * clears that flag.
 */
package com.health.sense.ui.rate.record

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.actions.StringDecoder
import app.push.NotificationHelper
import app.ui.rate.RecordRateScrollListener
import com.health.sense.ad.AdControl
import com.health.sense.databinding.FragmentRateRecordBinding
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.rate.HeartRateActivity
import extensions.click
import kotlinx.coroutines.launch
import pages.GlucoseRecordPage
import poly.ad.core.ADType
import poly.ad.core.NativeType

/** The heart-rate page of the record tab: the stored readings' card, chart and latest readings. */
class RecordRateFragment : BaseFragment<RecordRateViewModel>(), GlucoseRecordPage {

    /**
     * Set to null in onDestroyView, so callbacks that can outlive the view read it through this
     * field and stop when it is null.
     */
    var binding: FragmentRateRecordBinding? = null
    /**
     * Backs hasRecords for the record tab; it is false until the first state is applied.
     */
    private var hasRecords = false

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentRateRecordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val binding = this.binding!!
        binding.viewSource.setup(StringDecoder.decode("", ""))
        binding.viewNoticeGuide.tvOpen.click {
            NotificationHelper.requestNotificationPermission(requireActivity()) {
                // Reads this.binding again rather than the captured local, because the permission
                // result can arrive after the view is destroyed.
                this.binding?.viewNoticeGuide?.root?.isVisible = !NotificationHelper.areNotificationsAllowed(requireContext())
            }
        }
        binding.viewScroll.setOnScrollChangeListener(RecordRateScrollListener(binding, this))
        // Posted so the ad check runs after layout, when visible rectangles are known.
        binding.root.post { checkShowNative() }
    }

    override fun createObserver() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state != null) lifecycle.withStarted { dealPageData(state) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.viewNoticeGuide?.root?.isVisible = !NotificationHelper.areNotificationsAllowed(requireContext())
        // Reloads each time the page resumes, so readings added on other screens appear on return.
        viewModel.loadData()
    }

    private fun dealPageData(state: RecordRateViewModel.UiState) {
        val binding = this.binding ?: return
        hasRecords = !state.isEmpty
        // clMask is hidden when the first state arrives and stays hidden afterwards.
        binding.clMask.visibility = View.GONE
        binding.rdv.isVisible = !state.isEmpty
        // The card gets data only when there are readings; otherwise it is just hidden.
        if (!state.isEmpty) binding.rdv.setData(state.levelMap)
        binding.viewBar.setData(state.chartData, false)
        binding.viewRateHistory.submitHistory(state.recordList, !state.isEmpty, HeartRateActivity.Companion.Source.RECORD)
    }

    fun refreshScroll() {
        checkShowNative()
    }

    fun checkShowNative() {
        val binding = this.binding ?: return
        binding.viewAd.root.visibility =
            if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", ""))) View.VISIBLE else View.GONE
        // The rect is first filled with the scroll view's hit rect, then overwritten by
        // getLocalVisibleRect with the ad's visible part. Only the returned flag is used.
        val hitRect = Rect()
        binding.viewScroll.getHitRect(hitRect)
        if (binding.viewAd.root.getLocalVisibleRect(hitRect)) {
            // A tag of true means an ad was already requested while the slot stayed in view, so
            // repeated scroll events do not request again.
            if ((binding.viewAd.placeholderAd.isVisible || AdControl.isReady(ADType.NATIVE)) && binding.viewAd.root.tag != true) {
                binding.viewAd.root.tag = true
                AdControl.showNative(binding.viewAd.adLayout, NativeType.Native1, StringDecoder.decode("", ""), {
                    // When invoked, this lambda hides the whole ad slot.
                    binding.viewAd.root.visibility = View.GONE
                }, object : ads.AdEventListener() {})
            }
        } else {
            binding.viewAd.root.tag = false
        }
    }

    override fun pageTypeId(): Int = RecordFragment.RecordType.HEART_RATE.typeId()

    override fun onShown() {
        checkShowNative()
    }

    override fun onHidden() {
        binding?.viewAd?.root?.tag = false
    }

    override fun hasRecords(): Boolean = hasRecords

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
