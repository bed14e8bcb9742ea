/*
 * Lists heart rate records as rows and links to the history screen. submitHistory stores where the
 * screen was opened from, replaces the adapter's rows and shows or hides the history link. The
 * "more" link shows an interstitial ad whose placement depends on that stored source, and
 * RateHistoryCloseListener opens the history screen once the ad closes or has no fill. Row taps on
 * item_root go to RateHistoryListener.
 */
package com.health.sense.ui.rate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.StringDecoder
import app.common.DateUtils
import app.ratechart.BarData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.ad.AdControl
import com.health.sense.databinding.LayoutRateHistoryViewBinding
import com.health.sense.ui.rate.HeartRateActivity
import com.health.sense.ui.rate.record.RecordRateHistoryActivity
import com.healthapplines.healthsense.bloodpressure.R
import ratelistener.RateHistoryListener
import extensions.click

class RateHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutRateHistoryViewBinding =
        LayoutRateHistoryViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private val adapter: RecordRateAdapter = RecordRateAdapter()
    /**
     * Null until submitHistory runs, so a "more" tap before that takes the non-MAIN branch.
     */
    private var source: HeartRateActivity.Companion.Source? = null

    companion object {
        private const val INITIAL_VALUE = 0
    }

    init {
        binding.tvHistory.click {
            RecordRateHistoryActivity.RecordRateLauncher.start(context)
        }
        binding.tvMore.click {
            // Ad placement depends on where the heart rate screen was opened from
            val adName = if (source == HeartRateActivity.Companion.Source.MAIN) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            // The cast needs this view to be inflated with an AppCompatActivity context, or the
            // tap throws.
            AdControl.showInter(context as AppCompatActivity, adName, RateHistoryCloseListener(context))
        }
        // Receives clicks on the child views registered in RecordRateAdapter's init, together with
        // this view.
        adapter.setOnItemChildClickListener(RateHistoryListener(context,this))
        binding.recordList?.adapter = adapter
    }

    fun submitHistory(list: List<BarData>,showLayout:Boolean,source: HeartRateActivity.Companion.Source) {
        this.source = source
        adapter.setList(list)
        binding.tvHistory.visibility = if (showLayout) View.VISIBLE else View.GONE
    }

    /**
     * Binds each BarData to an item_rate row.
     */
    class RecordRateAdapter :
        BaseQuickAdapter<BarData, BaseViewHolder>(R.layout.item_rate) {
        init {
            addChildClickViewIds(R.id.item_root)
        }

        override fun convert(holder: BaseViewHolder, data: BarData) {
            // The left strip and the level text both come from statusResult, so they always match.
            holder.setBackgroundResource(R.id.view_left_line, data.statusResult.colorRes)
            // The date line joins the formatted addTime and the status name with a comma.
            holder.setText(
                R.id.tv_date,
                DateUtils.formatEpoch(
                    data.addTime,
                    StringDecoder.decode("", "")
                ) + "," + context.getString(data.status.nameRes)
            )
            holder.setText(R.id.tv_bpm, data.bpm.toString())
            // Hide the divider under the last row
            holder.setVisible(
                R.id.view_bottom_line, holder.adapterPosition != this.itemCount - 1
            )
            holder.setText(R.id.tv_level, data.statusResult.nameRes)
        }
    }
}
