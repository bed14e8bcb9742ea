/*
 * Shows one stored heart-rate reading, loaded by the id in the intent, and lets the user step its
 * status or delete it. The loaded entity is kept in entity and changed in place on each status
 * tap. Save and delete hand that entity to HeartRateEditVM, and each of their flows finishes the
 * screen when it emits.
 */
package com.health.sense.ui.rate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.data.RateData
import com.health.sense.databinding.ActivityHeartRateEditBinding
import com.health.sense.dp.table.HeartRateEntity
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.rate.viewmodel.HeartRateEditVM
import extensions.click
import kotlinx.coroutines.launch

/** Edits a stored heart-rate reading: its state can be changed, or the reading deleted. */
class HeartRateEditActivity : BaseActivity<HeartRateEditVM>() {

    companion object {
        const val EXTRA_CID = "cid"
        const val EXTRA_SOURCE = "source"

        fun start(activity: Activity, cid: Long, source: HeartRateActivity.Companion.Source) {
            activity.startActivity(
                Intent(activity, HeartRateEditActivity::class.java)
                    .putExtra(EXTRA_CID, cid)
                    .putExtra(EXTRA_SOURCE, source.ordinal)
            )
        }
    }

    private lateinit var binding: ActivityHeartRateEditBinding
    /**
     * This stays null until heartRateState emits a reading. Until then a status tap does nothing,
     * and save or delete receive null.
     */
    private var entity: HeartRateEntity? = null

    override fun createContentView(): View {
        binding = ActivityHeartRateEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvStatus.click {
            entity?.let {
                // Steps the status through RateData.Status by ordinal, and the last value wraps to
                // 0. Nothing is stored until save is pressed.
                it.status = (it.status + 1) % RateData.Status.values().size
                binding.tvStatus.setText(RateData.Status.of(it.status).nameRes)
            }
        }
        binding.tvSave.click { viewModel.save(entity) }
        binding.tvDelete.click { viewModel.delete(entity) }
    }

    override fun createObserver() {
        lifecycleScope.launch {
            launch {
                viewModel.heartRateState.collect { bean ->
                    entity = bean
                    if (bean == null) return@collect
                    binding.tvBpm.text = bean.bpm.toString()
                    binding.tvTime.text = DateUtils.formatEpoch(bean.addTime, StringDecoder.decode("", ""))
                    binding.tvStatus.setText(RateData.Status.of(bean.status).nameRes)
                }
            }
            // Finishes on any emission, whatever its value.
            launch { viewModel.saveState.collect { finish() } }
            launch { viewModel.deleteState.collect { finish() } }
        }
    }

    override fun initData() {
        // A missing id extra reads as -1L.
        viewModel.loadHeartRate(0, intent.getLongExtra(EXTRA_CID, -1L))
    }
}
