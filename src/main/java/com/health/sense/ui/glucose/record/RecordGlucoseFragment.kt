/*
 * Renders the glucose record page: a loading mask, a chart and a bar view, the three most recent
 * readings, an article list, a reminder view and a native ad slot. The view model's uiState flow
 * is collected in lifecycleScope, and each state is drawn by dealPageData once the fragment is at
 * least started. onResume asks the view model to reload, which feeds new states back through the
 * same path. The ad slot's root tag is shared state: checkShowNative sets it to true when it
 * requests an ad, and scrolling out of view or hiding the page sets it back to false, so the next
 * showing can request again. binding is set in inflateView and is dereferenced with !! by
 * setupView, dealPageData and checkShowNative, so those must run after inflation.
 */
package com.health.sense.ui.glucose.record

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
import com.health.sense.databinding.FragmentGlucoseRecordBinding
import com.health.sense.network.UserControl
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.glucose.GlucoseHistoryActivity
import com.health.sense.ui.glucose.viewmodel.RecordGlucoseViewModel
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.main.articles.ArticleDetailsActivity
import com.health.sense.ui.main.articles.widget.ArticlesView
import com.healthapplines.healthsense.bloodpressure.R
import pages.GlucoseRecordPage
import app.actions.StringDecoder
import ads.AdEventListener
import event.ArticleMoreEvent
import event.NavigationEvent
import event.RecordTypeEvent
import event.UserStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform
import extensions.click
import app.push.NotificationHelper

class RecordGlucoseFragment : BaseFragment<RecordGlucoseViewModel>(),
    GlucoseRecordPage {

    private var binding: FragmentGlucoseRecordBinding? = null
    /**
     * Built once on first use and reused by every render. Item clicks go to a
     * GlucoseItemEditLauncher bound to this fragment.
     */
    private val recordGlucoseAdapter by lazy {
        RecordGlucoseAdapter().apply {
            itemClickListener = GlucoseItemEditLauncher(this@RecordGlucoseFragment)
        }
    }
    override fun pageTypeId() = RecordFragment.RecordType.GLUCOSE.typeId()

    override fun onShown() = checkShowNative()

    override fun onHidden() = resetAdTag()

    /**
     * Reads the latest state synchronously, so it is false until a state with recent readings has
     * been emitted.
     */
    override fun hasRecords() = viewModel.uiState.value.recentList.isNotEmpty()

    /**
     * Clearing the tag lets the next checkShowNative call request a fresh ad.
     */
    fun resetAdTag() {
        binding?.viewAd?.root?.tag = false
    }

    fun checkShowNative() {
        val binding = this.binding!!

        // Whether the slot is shown at all is decided again on every call, before any visibility
        // test.
        binding.viewAd.root.visibility =
            if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", ""))) View.VISIBLE else View.GONE

        if (this.isListHidden()) {
            val hitRect = Rect()
            binding.cns.getHitRect(hitRect)

            // getLocalVisibleRect overwrites hitRect with the ad root's own visible area,
            // replacing the value taken from cns. The result is true when any part of the ad root
            // is on screen.
            val contains: Boolean =
                binding.viewAd.root.getLocalVisibleRect(hitRect)

            if (contains) {
                // A request needs either a placeholder that is still showing or an ad that is
                // already ready. The tag check stops repeated scroll callbacks from requesting
                // again while the slot stays in view.
                if ((binding.viewAd.placeholderAd.isVisible || AdControl.isReady(
                        ADType.NATIVE
                    )) && binding.viewAd.root.tag != true
                ) {
                    binding.viewAd.root.tag = true
                    // A successful show hides the whole slot. NativeAdCallback changes slot and
                    // placeholder visibility as the request progresses.
                    AdControl.showNative(
                        binding.viewAd.adLayout,
                        NativeType.Native1,
                        StringDecoder.decode("", ""),
                        showCallback = {
                            binding.viewAd.root.visibility = View.GONE
                        },
                        jumpCallback = NativeAdCallback(binding)
                    )
                }
            } else {
                // The slot is off screen, so the tag is cleared and returning to it can request an
                // ad again.
                binding.viewAd.root.tag = false
            }
        }
    }

    // True once the loading mask is gone and the records are shown
    fun isListHidden() = binding!!.clMask.visibility != View.VISIBLE

    fun getArticlesType(): ArticlesType {
        return ArticlesType.GLUCOSE
    }

    fun onVisibilityChanged(isVisibleToUser: Boolean) {

    }

    override fun createObserver() {

        lifecycleScope.launch {
            // withStarted suspends each render until the lifecycle is STARTED, so states that
            // arrive while the fragment is stopped are drawn only after it restarts.
            launch {
                viewModel.uiState.collect { state ->
                    lifecycle.withStarted { dealPageData(state) }
                }
            }
        }
        // Both bus handlers below are registered for the STARTED state and run on Main.immediate.
        val lifecycleState = Lifecycle.State.STARTED
        val recordTypeBus = ApplicationScopeViewModelProvider.a() as EventBusCore
        recordTypeBus.b(
            this,
            RecordTypeEvent::class.java.name,
            lifecycleState,
            Dispatchers.Main.immediate
        ) { _: RecordTypeEvent ->
        }
        val userStatusBus = ApplicationScopeViewModelProvider.a() as EventBusCore
        userStatusBus.b(
            this,
            UserStatusEvent::class.java.name,
            lifecycleState,
            Dispatchers.Main.immediate
        ) { event: UserStatusEvent ->
            if (event.changed) {
                // Only a changed status triggers this: the ad slot follows VIP status, and the
                // articles reload with the same arguments that dealPageData uses.
                binding?.viewAd?.root?.isVisible =
                    !UserControl.isVip()
                binding!!.viewArticles.initData(
                    lifecycleScope,
                    ArticlesType.GLUCOSE,
                    3,
                    adIdPrefix = StringDecoder.decode("", ""),
                    source = ArticleDetailsActivity.Companion.Source.RECORD
                )
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is not attached here; container only supplies layout params.
        binding = FragmentGlucoseRecordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val viewBar = binding!!.viewBar
        // Detaches the scroll listener that viewBar holds on its own RecyclerView when the view is
        // torn down.
        viewBar.binding.rvBar.removeOnScrollListener(viewBar.scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // The permission can change while the page is away, so the guide is checked again on every
        // resume and stays visible only while notifications are disallowed.
        binding?.viewNoticeGuide?.root?.visibility =
            if (NotificationHelper.areNotificationsAllowed(requireContext())) View.GONE else View.VISIBLE
        // Every resume triggers a reload, and its results arrive through uiState into
        // dealPageData.
        viewModel.loadData(1000, 8, true)
    }

    override fun onViewReady() {
    }

    override fun setupView(view: Bundle?) {
        val binding = this.binding!!
        binding.viewSource.setup(StringDecoder.decode("", ""))
        binding.includeRecord.pressureHistory.click {
            context?.let { GlucoseHistoryActivity.Launcher.start(it) }
        }
        binding.includeRecord.pressureMore.click {
            context?.let { GlucoseHistoryActivity.Launcher.start(it) }
        }
        binding.viewNoticeGuide.tvOpen.click {
            // After the permission request returns, the guide's visibility is checked again
            // against the new permission state.
            NotificationHelper.requestNotificationPermission(requireActivity()) {
                this@RecordGlucoseFragment.binding!!.viewNoticeGuide.root.visibility =
                    if (NotificationHelper.areNotificationsAllowed(requireContext())) View.GONE else View.VISIBLE
            }
        }
        // The "more" link has a click handler above, but it is hidden here, so only the history
        // entry is reachable.
        binding.includeRecord.pressureMore.visibility = View.GONE
        // Each scroll of cns re-runs the ad visibility test, but only once the mask is gone.
        binding.cns.setOnScrollChangeListener { _, _, _, _, _ ->
            if (isListHidden()) {
                checkShowNative()
            }
        }
        // Posting defers the first check until after layout, when visible rects have real sizes.
        binding.root.post {
            checkShowNative()
        }
    }

    private fun dealPageData(state: RecordGlucoseViewModel.UiState) {
        val binding = this.binding!!
        // While loading, the mask covers the content and cns is scrolled to the top and locked.
        // When loading ends, both steps are undone.
        if (state.isLoading) {
            binding.clMask.visibility = View.VISIBLE
            binding.cns.smoothScrollTo(0, 0)
            binding.cns.setScrollEnabled(false)
        } else {
            binding.cns.setScrollEnabled(true)
            binding.clMask.visibility = View.GONE
        }
        binding.gdv.setData(state.records)
        binding.viewBar.setData(state.chart)
        // A new LinearLayoutManager is attached and the adapter is reassigned on every state.
        val layoutManager = LinearLayoutManager(context)
        binding.includeRecord.pressureRecord.layoutManager = layoutManager
        binding.includeRecord.pressureRecord.adapter = recordGlucoseAdapter
        // Caps the list at three readings: five recent readings show the first three, and an empty
        // list shows none.
        recordGlucoseAdapter.entities = state.recentList.take(3)
        recordGlucoseAdapter.notifyDataSetChanged()
        // The article list is reloaded on every state emission, not only the first one.
        binding.viewArticles.initData(
            lifecycleScope,
            ArticlesType.GLUCOSE,
            3,
            adIdPrefix = StringDecoder.decode("", ""),
            source = ArticleDetailsActivity.Companion.Source.RECORD
        )
        binding.viewArticles.onArticlesViewListener = (object :
            ArticlesView.OnArticlesViewListener {
            override fun onDataLoaded() {

            }

            override fun onTypeSelected(articlesType: ArticlesType) {
                (ApplicationScopeViewModelProvider.a() as EventBusCore).c(
                    NavigationEvent(R.id.navigation_articles),
                    NavigationEvent::class.java.name
                )
                // The article-type event is posted 100 ms after the navigation event, so it
                // follows it. The coroutine is cancelled if the fragment's lifecycle ends first.
                lifecycleScope.launch {
                    delay(100)
                    (ApplicationScopeViewModelProvider.a() as EventBusCore).c(
                        ArticleMoreEvent(articlesType),
                        ArticleMoreEvent::class.java.name
                    )
                }
            }
        })
        binding.viewRemind.isVisible = true
        binding.viewRemind.setData(ArticlesType.GLUCOSE)
    }

    /**
     * Keeps its own reference to the binding, so it can change the ad slot after checkShowNative
     * has returned.
     */
    class NativeAdCallback(private val binding: FragmentGlucoseRecordBinding) : AdEventListener() {
        override fun onAdRequest() {
            binding.viewAd.root.visibility = View.VISIBLE
        }

        override fun onAdFailed() {
            binding.viewAd.root.visibility = View.GONE
        }

        override fun onAdLoaded(platform: Platform, adType: String, value: Double) {
            super.onAdLoaded(platform, adType, value)
            // Once an ad loads the placeholder is hidden, and from then on checkShowNative
            // requests again only when AdControl.isReady reports a ready ad.
            binding.viewAd.placeholderAd.visibility = View.GONE
        }
    }
}
