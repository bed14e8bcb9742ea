/*
 * Shows one saved heart-rate reading, found by the id in the intent, next to a chart of recent
 * readings from RecordRateViewModel. The reading is queried directly in a lifecycle coroutine and
 * bound to its views. Meanwhile loadData fills uiState, and the observer passes its chart data to
 * viewBar. Both the done button and back navigation finish the screen.
 */
package com.health.sense.ui.rate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.data.RateData
import com.health.sense.databinding.ActivityHeartRateResultBinding
import com.health.sense.dp.SQLDatabase
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.rate.record.RecordRateViewModel
import extensions.click
import kotlinx.coroutines.launch

/** The result of a heart-rate reading: its bpm, level, state and time, and the chart of the recent readings. */
class HeartRateResultActivity : BaseActivity<RecordRateViewModel>() {

    companion object {
        const val EXTRA_CID = "cid"
        const val EXTRA_SOURCE = "source"

        fun start(activity: Activity, cid: Long, source: HeartRateActivity.Companion.Source) {
            activity.startActivity(
                Intent(activity, HeartRateResultActivity::class.java)
                    .putExtra(EXTRA_CID, cid)
                    .putExtra(EXTRA_SOURCE, source.ordinal)
            )
        }
    }

    lateinit var binding: ActivityHeartRateResultBinding

    override fun createContentView(): View {
        binding = ActivityHeartRateResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.tvDone.click { finish() }
        binding.scrollView.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int -> onContentScrolled() }
    }

    override fun initData() {
        val cid = intent.getLongExtra(EXTRA_CID, -1L)
        lifecycleScope.launch {
            // When no row matches, for instance with the -1 default, the reading views keep their
            // layout values while the chart still loads.
            val entity = SQLDatabase.factory.getInstance().heartRateDao.query(cid).firstOrNull() ?: return@launch
            // The level comes from the bpm alone, through StatusResult, and sets the bpm text
            // colour. The status shown below is the separate value stored with the reading.
            val level = RateData.StatusResult.of(entity.bpm)
            binding.tvBpm.text = entity.bpm.toString()
            binding.tvBpm.setTextColor(ContextCompat.getColor(this@HeartRateResultActivity, level.colorRes))
            binding.tvLevel.setText(level.nameRes)
            binding.tvStatus.setText(RateData.Status.of(entity.status).nameRes)
            binding.tvTime.text = DateUtils.formatEpoch(entity.addTime, StringDecoder.decode("", ""))
        }
        // loadData uses its defaults of 8 bars and 3 records.
        viewModel.loadData()
    }

    override fun createObserver() {
        lifecycleScope.launch {
            // uiState starts as null, so nothing is drawn until the first load finishes.
            viewModel.uiState.collect { state -> if (state != null) binding.viewBar.setRateData(state.chartData) }
        }
    }

    fun onContentScrolled() {}
}
