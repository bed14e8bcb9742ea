/*
 * Shows a list of heart-rate records for a chosen date range, defaulting to the seven days before
 * the activity was created. initViews wires the toolbar, the date-range dialog and the list, and
 * each onResume or range change asks the view model to reload with startTime and endTime.
 * createObserver collects the view model's history flow through RecordRateFlowCollector, which
 * replaces the adapter list and toggles the empty view. Scrolling runs checkShowAdFromScroll,
 * which fills each visible native-ad row through AdControl and tags the row so it is not filled
 * again while it stays on screen.
 */
package com.health.sense.ui.rate.record

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.onClick
import app.actions.StringDecoder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.ad.AdControl
import com.health.sense.databinding.ActivityRecordRateHistoryBinding
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.dialog.DateRangeSelectDialog
import com.health.sense.ui.rate.HeartRateActivity
import com.healthapplines.healthsense.bloodpressure.R
import app.common.DateUtils
import app.common.WindowInsetsHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import poly.ad.core.NativeType
import app.ratechart.MultiItem
import app.ui.rate.PlaceholderAdViewHolder
import app.ui.rate.RecordRateItemClickListener
import util.DensityUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 历史记录心率列表
 */
class RecordRateHistoryActivity : BaseActivity<RecordRateViewModel>() {
    // 当前日期起始时间 默认7天
    private var startTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L)
    /**
     * Both fields read the clock when the activity is constructed, so if that time is T the
     * default range is T minus 604,800,000 ms (seven days) up to T.
     */
    private var endTime = System.currentTimeMillis()

    /**
     * Built on first access, when initViews attaches it to the list; it adds a 120 dp blank footer
     * after the last row and sends clicks on item_root to RecordRateItemClickListener.
     */
    private val adapterLazy by lazy {
        RecordRateAdapter().apply {
            val footer =
                View(this@RecordRateHistoryActivity).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(120f))
                }
            addFooterView(footer)
            setOnItemChildClickListener(RecordRateItemClickListener(this, this@RecordRateHistoryActivity))
        }
    }

    private lateinit var binding: ActivityRecordRateHistoryBinding

    override fun createContentView(): View {
        // binding is lateinit, so createContentView must run before initViews or the collector
        // read it, or Kotlin throws UninitializedPropertyAccessException.
        binding = ActivityRecordRateHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isFullscreenPage() = true

    override fun initViews(savedInstanceState: Bundle?) {
        EventReport.logEvent(StringDecoder.decode("", ""))
        binding.apply {
            // toolbar
            WindowInsetsHelper.applyZeroTopMargin(toolbar)
            toolbar.setNavigationOnClickListener {
                finish()
            }

            recyclerView.adapter = adapterLazy
            // The label is both ends formatted with the same pattern and joined by "-"; the dialog
            // callback rebuilds it the same way.
            val range = DateUtils.formatEpoch(startTime, StringDecoder.decode("", "")) + "-" + DateUtils.formatEpoch(endTime, StringDecoder.decode("", ""))
            tvDateRange.text = range
            llDateRange.onClick {
                // The callback stores the new bounds before reloading, so later onResume reloads
                // keep the chosen range instead of the default.
                DateRangeSelectDialog(startTime, endTime) { start, end ->
                    startTime = start
                    endTime = end
                    val currentRange = DateUtils.formatEpoch(startTime, StringDecoder.decode("", "")) + "-" + DateUtils.formatEpoch(endTime, StringDecoder.decode("", ""))
                    tvDateRange.text = currentRange
                    viewModel.loadHistory(startTime, endTime)
                }.showSafely(supportFragmentManager)
            }

            llHeartRate.onClick {
                HeartRateActivity.start(this@RecordRateHistoryActivity, HeartRateActivity.Companion.Source.RECORD_HISTORY)
            }

            // Every scroll change re-runs the ad visibility check, so rows scrolled into view get
            // their ad.
            recyclerView.setOnScrollChangeListener { v, _, _, _, _ ->
                checkShowAdFromScroll(v)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Collection lasts for the activity's lifecycleScope; the collector itself delays UI work
        // until the lifecycle is started.
        lifecycleScope.launch {
            viewModel.historyFlow.collect(RecordRateFlowCollector(this@RecordRateHistoryActivity))
        }
    }

    /**
     * emit suspends in withStarted until the activity is at least STARTED, so a list emitted while
     * stopped is applied once it is visible again; each emission replaces the whole list, and an
     * empty one shows emptyView and logs an event.
     */
    class RecordRateFlowCollector(private val activity: RecordRateHistoryActivity) : FlowCollector<ArrayList<MultiItem>> {
        override suspend fun emit(value: ArrayList<MultiItem>) {
            activity.lifecycle.withStarted {
                activity.adapterLazy.setList(value)
                val bind = activity.binding
                bind.emptyView.apply {
                    this.visibility = if (value.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                if (value.isEmpty()) {
                    EventReport.logEvent(StringDecoder.decode("", ""))
                }
            }
        }
    }

    /**
     * Registers two view types: NativeType.Native1.ordinal for ad placeholder rows and 100 for
     * record rows; an item's type must match one of them to get a layout.
     */
    class RecordRateAdapter : BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>(null) {
        init {
            addChildClickViewIds(R.id.item_root)
            // 广告
            addItemType(NativeType.Native1.ordinal, R.layout.layout_native_1_placeholder)
            addItemType(100, R.layout.item_rate_history)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItem) {
            // Ad rows carry no barData and return here unchanged; record rows get the status
            // colour on the left line, the date with the status name, the bpm and the level text.
            val barData = item.barData ?: return
            val status = barData.statusResult
            holder.setBackgroundResource(R.id.view_left_line, status.colorRes)
            holder.setText(R.id.tv_date, DateUtils.formatEpoch(barData.addTime, StringDecoder.decode("", "")) + "," + context.getString(barData.status.nameRes))
            holder.setText(R.id.tv_bpm, barData.bpm.toString())
            holder.setText(R.id.tv_level, status.nameRes)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                val layoutManager = this@RecordRateAdapter.recyclerView.layoutManager
                // In a vertical linear list, each non-record row gets 1 px top and bottom padding
                // and its first child hidden, collapsing the placeholder.
                if (layoutManager !is GridLayoutManager && viewType != 100 && (layoutManager as LinearLayoutManager).orientation != RecyclerView.HORIZONTAL) {
                    // 间隔
                    itemView.setPadding(itemView.paddingLeft, 1, itemView.paddingRight, 1)
                    (itemView as ViewGroup).getChildAt(0).visibility = View.GONE
                }
            }
        }
    }

    private fun loadHistory() {
        viewModel.loadHistory(startTime, endTime)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, the first start included, always with the current range.
        loadHistory()
    }

    fun checkShowAdFromScroll(v: View) {
        val currentRect = Rect()
        // 获取当前可是区域
        v.getHitRect(currentRect)
        // currentRect first holds v's hit rect; getLocalVisibleRect then overwrites it and returns
        // false when the list is fully off screen, in which case nothing runs.
        if (binding.recyclerView.getLocalVisibleRect(currentRect)) {
            // 控件本身可见 请求数据展示原生广告
            val layoutManager = binding.recyclerView.layoutManager
            // Each native item's data index is used as the layout position to find its row view;
            // rows not laid out give null and fall to the else branch.
            adapterLazy.data.forEachIndexed { index, child ->
                child as MultiItem
                // 原生广告
                if (child.nativeType != null) {
                    val childView = layoutManager?.findViewByPosition(index)
                    if (childView?.getLocalVisibleRect(currentRect) == true) {
                        if (childView?.getTag() != true) {
                            // 没有展示过广告
                            val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(index) as BaseViewHolder
                            val placeholderAdView =
                                viewHolder.getView<View>(R.id.placeholderAd)
                            // The row is filled when an ad is ready or its placeholder is already
                            // visible, and it is tagged true first so later scrolls skip it.
                            if (AdControl.isReady(ADType.NATIVE) || placeholderAdView?.visibility == View.VISIBLE) {
                                childView?.setTag(true)
                                // 需要展示广告
                                viewHolder.itemView.apply {
                                    // 8 dp uses the system display metrics; at density 2.75 that
                                    // is 22 px.
                                    val pxtopMargin = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
                                    val params = layoutParams as ViewGroup.MarginLayoutParams
                                    params.topMargin = pxtopMargin
                                    layoutParams = params
                                }
                                // 广告容器
                                val adContainer = viewHolder.getView<ViewGroup>(R.id.rl_ad)
                                // Maps the row's view type back to its NativeType by ordinal, e.g.
                                // a Native1 row yields Native1.
                                val nativeType = NativeType.values().filter {
                                    it.ordinal == viewHolder.itemViewType
                                }
                                // The placement name ends with the item's position; the callback
                                // hides the row's first child.
                                AdControl.showNative(
                                    adContainer, nativeType.first(), "HR_HistoryRecord_" + child.position,
                                    {
                                        (viewHolder.itemView as ViewGroup)
                                            .getChildAt(0)
                                            .visibility = View.GONE
                                    },
                                    PlaceholderAdViewHolder(viewHolder)
                                )
                            }
                        }
                    } else {
                        // Clearing the tag once the row leaves view lets it be filled again when
                        // it returns.
                        childView?.setTag(false)
                    }
                }
            }
        }
    }

    object RecordRateLauncher {
        /**
         * Starts the activity with no extras; the range always starts at the seven-day default.
         */
        fun start(context: Context) {
            val intent = Intent(context, RecordRateHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
