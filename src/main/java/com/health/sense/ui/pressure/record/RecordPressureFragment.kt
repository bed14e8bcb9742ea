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
import page.GlucoseRecordPage
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform

class RecordPressureFragment : BaseFragment<RecordPressureViewModel>(), GlucoseRecordPage {

    private var binding: FragmentPressureRecordBinding? = null

    class NativeAdCallback(private val binding: FragmentPressureRecordBinding) : AdEventListener() {
        override fun onAdShow() {
            binding.layoutNative.root.visibility = View.VISIBLE
        }

        override fun onAdClose() {
            binding.layoutNative.root.visibility = View.GONE
        }

        override fun onAdLoaded(
            platformType: Platform,
            errorCode: String,
            bidFloor: Double
        ) {
            super.onAdLoaded(platformType, errorCode, bidFloor)
            binding.layoutNative.loadingView.visibility = View.GONE
        }
    }

    override fun getCurrentPage(): ArticlesType {
        return ArticlesType.BLOOD_PRESSURE
    }

    override fun onAdVisible() {
        val binding = binding!!
        val nativePlaceholder = binding.layoutNative
        val adContainer = nativePlaceholder.root
        val isActiveAdVisible = AdControl.canShow(ADType.NATIVE, "")
        adContainer.isVisible = isActiveAdVisible
        val rect = Rect()
        binding.layoutContent.getHitRect(rect)
        val isLocallyVisible = adContainer.getLocalVisibleRect(rect)
        val shouldLoadFreshAd = isLocallyVisible &&
                (nativePlaceholder.loadingView.isVisible || AdControl.isLoaded(ADType.NATIVE))

        if (shouldLoadFreshAd && adContainer.tag != true) {
            adContainer.tag = true
            AdControl.showNative(
                adContainer = nativePlaceholder.adLayout,
                nativeType = NativeType.Native1,
                placement = "",
                loadFinish = { adContainer.visibility = View.GONE },
                eventListener = NativeAdCallback(binding)
            )
        } else if (!isLocallyVisible) {
            adContainer.tag = false
        }
    }

    override fun onAdInvisible() {
        binding?.layoutNative?.root?.tag = false
    }

    override fun isGlucoseRecordTabSelected(): Boolean {
        return !binding!!.layoutEmpty.isVisible
    }

    override fun setGlucoseRecordTabSelected(selected: Boolean) {
    }

    override fun initData() {


    }

    override fun createObserver() {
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
                binding?.layoutNative?.root?.run {
                    isVisible = !UserControl.isVip()
                }

                binding!!.articlesView.loadArticles(
                    lifecycleScope,
                    ArticlesType.GENERAL,
                    maxPage = 3,
                    from = "",
                    source = ArticleDetailsActivity.Companion.Source.GENERAL
                )
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding!!.headerView.setup("")
        binding!!.layoutRecords.tvHistory.click {
            context?.let { PressureHistoryActivity.Companion.launch(it) }
        }

        binding!!.layoutRecords.tvMore.click {
            context?.let { PressureHistoryActivity.Companion.launch(it) }
        }


        binding!!.layoutNotice.btnOpen.click {
            NotificationHelper.requestNotificationPermission(requireActivity()) {
                binding!!.layoutNotice.root.isVisible = !NotificationHelper.areNotificationsAllowed(requireContext())
            }
        }

        binding!!.layoutRecords.tvMore.isVisible = false
        binding!!.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollY = binding!!.scrollView.scrollY
            val isShow = scrollY <= 0
            binding!!.layoutRecords.tvMore.isVisible = !isShow
        }


        binding!!.root.post {
            viewModel.loadData(1000, 8, true)
        }
    }

    private fun renderState(state: RecordPressureViewModel.RecordPressureUiState) {
        val binding = binding!!

        if (state.isEmpty) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.scrollView.setScrollEnabled(false)
            binding.scrollView.smoothScrollTo(0, 0)
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.scrollView.setScrollEnabled(true)
        }

        binding.levelView.setData(state.levelMap)
        binding.barChart.setData(state.chartData)

        val layoutManager = LinearLayoutManager(context)
        binding.layoutRecords.rvRecords.layoutManager = layoutManager
        binding.layoutRecords.rvRecords.adapter = recordAdapter
        recordAdapter.dataList = state.recordList.take(3)
        recordAdapter.notifyDataSetChanged()
        binding.articlesView.loadArticles(
            lifecycleScope,
            ArticlesType.BLOOD_PRESSURE,
            maxPage = 3,
            from = "",
            source = ArticleDetailsActivity.Companion.Source.PRESSURE
        )
        binding.articlesView.setOnArticlesViewListener(object : ArticlesView.OnArticlesViewListener {
            override fun onArticlesLoaded() {}

            override fun moreClick(type: ArticlesType) {
                (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore)
                    .postEvent(NavigationEvent(R.id.navigation_articles), NavigationEvent::class.java.name)
                launchMoreClick(type)
            }
        })

        binding.remindView.isVisible = true
        binding.remindView.showRemind(ArticlesType.BLOOD_PRESSURE)
    }

    private fun launchMoreClick(type: ArticlesType) {
        lifecycleScope.launch {
            delay(100)
            (ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore)
                .postEvent(ArticleMoreEvent(type), ArticleMoreEvent::class.java.name)
        }
    }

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

        binding?.layoutNotice?.root?.run {
            isVisible = !NotificationHelper.areNotificationsAllowed(requireContext())
        }

        viewModel.loadData(1000, 8, true)

        binding?.articlesView?.loadArticles(
            lifecycleScope,
            ArticlesType.BLOOD_PRESSURE,
            maxPage = 3,
            from = "",
            source = ArticleDetailsActivity.Companion.Source.PRESSURE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val barChart = binding!!.barChart
        barChart.binding.recyclerView.removeOnScrollListener(barChart.scrollListener)

        binding = null
    }
}
