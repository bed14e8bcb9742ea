/*
 * Shows a history list of glucose records for a chosen date range, loading further pages when the
 * list is scrolled to its end and filling native ad rows as they come into view. The activity asks
 * its view model to load data for startTime to endTime, and three flows from that view model feed
 * back into the screen. The first page replaces the list or shows the empty view, later pages are
 * appended, and a flag decides whether more paging is allowed. The resume hook, scroll listener,
 * date dialog and add button all read and write startTime, endTime, loadMoreEnabled and
 * needsRangeReset. createContentView must set binding before initViews or any collector touches
 * views.
 */
package com.health.sense.ui.glucose

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.ad.AdControl
import com.health.sense.databinding.ActivityGlucoseHistoryBinding
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.dialog.DateRangeSelectDialog
import com.health.sense.ui.glucose.viewmodel.GlucoseHistoryViewModel
import com.health.sense.ui.main.articles.widget.ShowAdCallback
import com.healthapplines.healthsense.bloodpressure.R

import callbacks.AdapterBinder
import app.actions.StringDecoder
import util.dp
import app.common.DateUtils
import app.common.WindowInsetsHelper
import extensions.click

import kotlinx.coroutines.launch

import poly.ad.core.ADType
import poly.ad.core.NativeType

import java.util.concurrent.TimeUnit

class GlucoseHistoryActivity : BaseActivity<GlucoseHistoryViewModel>() {

    lateinit var binding: ActivityGlucoseHistoryBinding
    /**
     * Set when the add-record screen is opened. On the next onResume it switches the range to the
     * last 30 days and is cleared again.
     */
    var needsRangeReset = false
    /**
     * Gates the bottom-of-list page load. It is set back to true on each resume and on each new
     * date range, and is then overwritten by the view model's emptyData flow.
     */
    var loadMoreEnabled = true

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, GlucoseHistoryActivity::class.java)
            )
        }
    }

    /**
     * A blank footer 120dp high adds space after the last record.
     */
    val glucoseHistoryAdapter: GlucoseHistoryAdapter by lazy {
        GlucoseHistoryAdapter().apply {
            addFooterView(View(this@GlucoseHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    120f.dp()
                )
            })
            setOnItemClickListener(AdapterBinder(this@GlucoseHistoryActivity, this))
        }
    }

    var startTime: Long = 0
    var endTime: Long = 0

    /**
     * Default range covers eight calendar days. Viewed on the 10th, it runs from the start of the
     * 3rd to the end of the 10th.
     */
    init {
        val now = System.currentTimeMillis()
        startTime = DateUtils.startOfDay(now) - TimeUnit.DAYS.toMillis(7)
        endTime = DateUtils.endOfDay(System.currentTimeMillis())
    }

    /**
     * Runs only while the list is at least partly on screen. Each item with a nativeType is
     * checked, and a row's view tag records that its ad was already requested. The tag resets to
     * false when the row leaves view, so the ad is requested again when the row comes back.
     */
    fun checkShowAdFromScroll(view: View) {
        val visibleRect = Rect()
        view.getHitRect(visibleRect)
        if (binding.rvHistory.getLocalVisibleRect(visibleRect)) {
            val layoutManager = binding.rvHistory.layoutManager
            glucoseHistoryAdapter.data.forEachIndexed { index, multiItem ->
                if (multiItem.nativeType != null) {
                    // Returns null for positions not laid out. A null view falls to the else
                    // branch, where setting the tag does nothing.
                    val itemView = layoutManager?.findViewByPosition(index)
                    if (itemView?.getLocalVisibleRect(visibleRect) == true) {
                        if (itemView?.tag != true) {
                            val vh = binding.rvHistory.findViewHolderForLayoutPosition(index) as BaseViewHolder
                            val placeHolderAd = vh.getViewOrNull<View>(R.id.placeholderAd)
                            val adReady = AdControl.isReady(ADType.NATIVE)
                            // An ad is requested if a native ad is ready or the row's placeholder
                            // is showing. The tag is set first so later scroll callbacks skip this
                            // row.
                            if (adReady || placeHolderAd?.isVisible == true) {
                                itemView?.tag = true
                                // Converts 8dp to pixels with the system density. At density 2.75
                                // this gives 22px, and toInt truncates any fraction.
                                val margin =
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        8f,
                                        Resources.getSystem().displayMetrics
                                    ).toInt()
                                vh.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    topMargin = margin
                                }
                                // Only NativeType entries whose ordinal equals the row's view type
                                // are candidates, so the view type must match one of them, since
                                // random() throws on an empty list. The placement name carries the
                                // item's position, and showing the ad hides the row's first child
                                // view.
                                AdControl.showNative(
                                    vh.getView(R.id.rl_ad),
                                    NativeType.values().filter { nativeType ->
                                        nativeType.ordinal == vh.itemViewType
                                    }.run {
                                        random()
                                    },
                                    "BS_HistoryRecord_${multiItem.position}",
                                    showCallback = {
                                        (vh.itemView as ViewGroup).getChildAt(0).isVisible = false
                                    },
                                    jumpCallback = ShowAdCallback(vh)
                                )
                            }
                        }
                    } else {
                        itemView?.tag = false
                    }
                }
            }
        }
    }

    /**
     * Three collectors run side by side in lifecycleScope. Each waits in withStarted until the
     * activity is at least started before changing views. A null or empty first page shows the
     * empty view and hides the list.
     */
    override fun createObserver() {
        super.createObserver()
        lifecycleScope.launch {
            launch {
                viewModel.firstPageData.collect {
                    withStarted {
                        if (it.isNullOrEmpty()) {
                            EventReport.logEvent(StringDecoder.decode("", ""))
                            binding.emptyView.isVisible = true
                            binding.rvHistory.isVisible = false
                        } else {
                            binding.emptyView.isVisible = false
                            binding.rvHistory.isVisible = true
                            glucoseHistoryAdapter.setList(it)
                        }
                    }
                }
            }
            launch {
                // Appends to whatever the last setList or addData left in the adapter.
                viewModel.nextPageData.collect {
                    withStarted {
                        glucoseHistoryAdapter.addData(it)
                    }
                }
            }
            launch {
                // The emitted value is stored directly as the paging gate.
                viewModel.emptyData.collect {
                    withStarted {
                        loadMoreEnabled = it
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Every resume reloads the first page for the current range, so records added on another
     * screen show up on return. After an add, the range becomes 29 days before today's start
     * through the end of today, which is 30 days in total.
     */
    override fun onResume() {
        super.onResume()
        loadMoreEnabled = true
        if (needsRangeReset) {
            startTime = DateUtils.startOfDay(System.currentTimeMillis()) - TimeUnit.DAYS.toMillis(29)
            endTime = DateUtils.endOfDay(System.currentTimeMillis())
            binding.tvSelectTime.text =
                "${DateUtils.formatEpoch(startTime, StringDecoder.decode("", ""))}-${DateUtils.formatEpoch(endTime, StringDecoder.decode("", ""))}"
            needsRangeReset = false
        }
        viewModel.loadData(startTime, endTime, refresh = true)
    }

    override fun createContentView(): View {
        binding = ActivityGlucoseHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isFullscreenPage(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        WindowInsetsHelper.applyZeroTopMargin(binding.rlTitleContainer)

        EventReport.logEvent(StringDecoder.decode("", ""))
        binding.iconBack.click {
            finish()
        }
        binding.rvHistory.setLayoutManager(
            LinearLayoutManager(this@GlucoseHistoryActivity)
        )
        binding.rvHistory.adapter = glucoseHistoryAdapter
        // Paging starts when scrolling settles and the list cannot scroll further down, meaning
        // canScrollVertically(1) is false. It then loads the next page with refresh false, but
        // only while loadMoreEnabled is true.
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (loadMoreEnabled) {
                            viewModel.loadData(startTime, endTime, refresh = false)
                        }
                    }
                }
            }
        })
        binding.tvSelectTime.text =
            "${DateUtils.formatEpoch(startTime, StringDecoder.decode("", ""))}-${DateUtils.formatEpoch(endTime, StringDecoder.decode("", ""))}"
        binding.llSelectTime.click {
            // The chosen range replaces both bounds and updates the label. Paging is turned back
            // on and the first page is reloaded.
            DateRangeSelectDialog(startTime, endTime) { start, end ->
                startTime = start
                endTime = end
                binding.tvSelectTime.text =
                    "${DateUtils.formatEpoch(startTime, StringDecoder.decode("", ""))}-${DateUtils.formatEpoch(endTime, StringDecoder.decode("", ""))}"
                loadMoreEnabled = true
                viewModel.loadData(startTime, endTime, refresh = true)
            }.showSafely(supportFragmentManager)
        }
        binding.addRecord.click {
            // Set before launching the add screen, so the onResume that runs on return switches to
            // the 30-day range.
            needsRangeReset = true
            GlucoseAddActivity.start(
                it.context,
                GlucoseAddActivity.Companion.DealType.ADD,
                GlucoseAddActivity.Companion.FromType.HISTORY,
                null
            )
            // This event is logged only when the add happens from the empty state.
            if (binding.emptyView.isVisible) {
                EventReport.logEvent(StringDecoder.decode("", ""))
            }
        }
        // Every scroll position change re-runs the ad visibility check over all items.
        binding.rvHistory.setOnScrollChangeListener { _, _, _, _, _ -> checkShowAdFromScroll(binding.rvHistory) }
    }
}
