/*
 * Shows the blood pressure record page: it inflates the view binding, draws each state from the
 * view model (empty mask, level view, bar chart, the three newest records, articles and reminder),
 * and manages the native ad. Data is loaded after the first setup pass, on every resume and on
 * each PressureRefreshEvent. The state is collected and drawn through renderState. The nullable
 * binding exists only between inflateView and onDestroyView, and every binding!! access depends on
 * that window. The ad container's tag is a flag that stops a second native request while the page
 * stays on screen.
 */
package com.health.sense.ui.pressure.record

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.FragmentPressureRecordBinding
import com.health.sense.network.UserControl
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.main.articles.ArticleDetailsActivity
import com.health.sense.ui.main.articles.widget.ArticlesView
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.pressure.PressureHistoryActivity
import com.healthapplines.healthsense.bloodpressure.R
import ads.AdEventListener
import event.ArticleMoreEvent
import event.NavigationEvent
import event.PressureRefreshEvent
import event.RecordTypeEvent
import event.UserStatusEvent
import extensions.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.push.NotificationHelper
import pages.GlucoseRecordPage
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform

class RecordPressureFragment : BaseFragment<RecordPressureViewModel>(), GlucoseRecordPage {

    /**
     * Set in inflateView and cleared in onDestroyView, so any binding!! call outside that span
     * throws.
     */
    private var binding: FragmentPressureRecordBinding? = null

    /**
     * Ties ad events to the layout: it shows the ad root when an ad is displayed, hides it on
     * close, and hides the placeholder once an ad has loaded.
     */
    class NativeAdCallback(private val binding: FragmentPressureRecordBinding) : AdEventListener() {
        override fun onAdShown(platform: Platform, adId: String, value: Double) {
            binding.viewAd.root.visibility = View.VISIBLE
        }

        override fun onClose() {
            binding.viewAd.root.visibility = View.GONE
        }

        override fun onAdLoaded(
            platformType: Platform,
            errorCode: String,
            bidFloor: Double
        ) {
            super.onAdLoaded(platformType, errorCode, bidFloor)
            // Hiding the placeholder changes what onShown reads, because onShown treats a visible
            // placeholder as a sign that the slot has not been filled yet.
            binding.viewAd.placeholderAd.visibility = View.GONE
        }
    }

    override fun pageTypeId(): Int {
        return RecordFragment.RecordType.BLOOD_PRESSURE.typeId()
    }

    override fun onShown() {
        val binding = binding!!
        val nativePlaceholder = binding.viewAd
        val adContainer = nativePlaceholder.root
        // The container's visibility follows whether AdControl allows a native ad right now.
        val isActiveAdVisible = AdControl.canShow(ADType.NATIVE, "")
        adContainer.isVisible = isActiveAdVisible
        val rect = Rect()
        binding.cnsCl.getHitRect(rect)
        // This is true when any part of the ad container is on screen, and rect is filled with
        // that visible area.
        val isLocallyVisible = adContainer.getLocalVisibleRect(rect)
        // A request is made only for a container on screen that either still shows its placeholder
        // or has an ad ready in AdControl.
        val shouldLoadFreshAd = isLocallyVisible &&
                (nativePlaceholder.placeholderAd.isVisible || AdControl.isLoaded(ADType.NATIVE))

        // If onShown runs twice while the container stays visible, the first call sets the tag and
        // requests the ad, and the second call sees tag == true and does nothing.
        if (shouldLoadFreshAd && adContainer.tag != true) {
            adContainer.tag = true
            AdControl.showNative(
                nativePlaceholder.adLayout,
                NativeType.Native1,
                "",
                { adContainer.visibility = View.GONE },
                NativeAdCallback(binding)
            )
        } else if (!isLocallyVisible) {
            // Once the container leaves the screen the flag is reset, so the next onShown that
            // finds it visible can request again.
            adContainer.tag = false
        }
    }

    override fun onHidden() {
        // Hiding the page also resets the flag, so showing it again can trigger a new ad request.
        binding?.viewAd?.root?.tag = false
    }

    override fun hasRecords(): Boolean {
        // renderState shows the mask only for an empty state, so a visible mask means there are no
        // records.
        return !binding!!.clMask.isVisible
    }

    fun setGlucoseRecordTabSelected(selected: Boolean) {
    }

    override fun initData() {


    }

    override fun createObserver() {
        // Each emitted state waits in withStarted until the lifecycle is at least STARTED, so
        // views are only updated while the fragment is started.
        lifecycleScope.launch {
            launch {
                viewModel.uiState.collect { state -> withStarted { renderState(state) } }
            }
        }

        (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore).observeEvent(
            this,
            PressureRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: PressureRefreshEvent ->
            viewModel.loadData(1000, 8, true)
        }

        (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore).observeEvent(
            this,
            RecordTypeEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: RecordTypeEvent ->
        }

        (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore).observeEvent(
            this,
            UserStatusEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: UserStatusEvent ->
            if (event.changed) {
                // When the user status changes, the ad root is hidden for VIP users. The articles
                // are then reloaded with the GENERAL type, and the next render or resume loads
                // BLOOD_PRESSURE articles again.
                binding?.viewAd?.root?.run {
                    isVisible = !UserControl.isVip()
                }

                binding!!.viewArticles.initData(
                    lifecycleScope,
                    ArticlesType.GENERAL,
                    maxCount = 3,
                    adIdPrefix = "",
                    source = ArticleDetailsActivity.Companion.Source.GENERAL
                )
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding!!.viewSource.setup("")
        // Both the history entry and the "more" entry open the same history screen. The context
        // check skips the launch when the fragment is detached.
        binding!!.includeRecord.pressureHistory.click {
            context?.let { PressureHistoryActivity.Companion.launch(it) }
        }

        binding!!.includeRecord.pressureMore.click {
            context?.let { PressureHistoryActivity.Companion.launch(it) }
        }


        binding!!.viewNoticeGuide.tvOpen.click {
            NotificationHelper.requestNotificationPermission(requireActivity()) {
                // This runs after the permission request returns, and the guide stays visible only
                // if notifications are still not allowed.
                binding!!.viewNoticeGuide.root.isVisible = !NotificationHelper.areNotificationsAllowed(requireContext())
            }
        }

        // The "more" entry starts hidden and appears once the page scrolls: at scrollY 0 it is
        // hidden, and at scrollY 120 it is shown.
        binding!!.includeRecord.pressureMore.isVisible = false
        binding!!.cns.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollY = binding!!.cns.scrollY
            val isShow = scrollY <= 0
            binding!!.includeRecord.pressureMore.isVisible = !isShow
        }


        // Posting to the root view's queue runs the first load after setupView has returned.
        binding!!.root.post {
            viewModel.loadData(1000, 8, true)
        }
    }

    private fun renderState(state: RecordPressureViewModel.RecordPressureUiState) {
        val binding = binding!!

        // For an empty state, scrolling is locked and the page returns to the top, so the mask
        // covers the content.
        if (state.isEmpty) {
            binding.clMask.visibility = View.VISIBLE
            binding.cns.setScrollEnabled(false)
            binding.cns.smoothScrollTo(0, 0)
        } else {
            binding.clMask.visibility = View.GONE
            binding.cns.setScrollEnabled(true)
        }

        binding.pdv.setData(state.levelMap)
        binding.viewBar.setData(state.chartData)

        // A new layout manager and the same lazily created adapter are attached on every render.
        val layoutManager = LinearLayoutManager(context)
        binding.includeRecord.pressureRecord.layoutManager = layoutManager
        binding.includeRecord.pressureRecord.adapter = recordAdapter
        // Only the first three records are shown, so a list of 10 gives 3 rows, and
        // notifyDataSetChanged rebinds them all.
        recordAdapter.dataList = state.recordList.take(3)
        recordAdapter.notifyDataSetChanged()
        binding.viewArticles.initData(
            lifecycleScope,
            ArticlesType.BLOOD_PRESSURE,
            maxCount = 3,
            adIdPrefix = "",
            source = ArticleDetailsActivity.Companion.Source.PRESSURE
        )
        // The listener is replaced on every render, so only the latest one receives callbacks.
        binding.viewArticles.onArticlesViewListener = (object : ArticlesView.OnArticlesViewListener {
            override fun onDataLoaded() {}

            // Choosing a type first switches to the articles destination, and launchMoreClick then
            // posts the type separately.
            override fun onTypeSelected(type: ArticlesType) {
                (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore)
                    .postEvent(NavigationEvent(R.id.navigation_articles), NavigationEvent::class.java.name)
                launchMoreClick(type)
            }
        })

        binding.viewRemind.isVisible = true
        binding.viewRemind.setData(ArticlesType.BLOOD_PRESSURE)
    }

    private fun launchMoreClick(type: ArticlesType) {
        lifecycleScope.launch {
            // The 100 ms delay posts ArticleMoreEvent after NavigationEvent instead of right
            // alongside it.
            delay(100)
            (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore)
                .postEvent(ArticleMoreEvent(type), ArticleMoreEvent::class.java.name)
        }
    }

    /**
     * The adapter is created once per fragment instance and keeps the same click listener across
     * renders.
     */
    private val recordAdapter: RecordPressureAdapter by lazy {
        RecordPressureAdapter().apply {
            itemClickListener = RecordItemClickListener(this@RecordPressureFragment)
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPressureRecordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // The notification guide is rechecked on every resume, so granting permission in system
        // settings hides it on return.
        binding?.viewNoticeGuide?.root?.run {
            isVisible = !NotificationHelper.areNotificationsAllowed(requireContext())
        }

        viewModel.loadData(1000, 8, true)

        binding?.viewArticles?.initData(
            lifecycleScope,
            ArticlesType.BLOOD_PRESSURE,
            maxCount = 3,
            adIdPrefix = "",
            source = ArticleDetailsActivity.Companion.Source.PRESSURE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bar chart's scroll listener is removed from its RecyclerView before the binding
        // reference is dropped.
        val barChart = binding!!.viewBar
        barChart.binding.recyclerView.removeOnScrollListener(barChart.scrollListener)

        binding = null
    }
}
