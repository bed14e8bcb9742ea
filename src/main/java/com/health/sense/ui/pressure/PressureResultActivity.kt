/*
 * Gets the reading as a JSON extra written by ResultNavigator.open and shows it in resultView. The
 * chart comes from the view model: it is loaded in initData and drawn when uiState has data. Edit
 * hands the same reading to the add screen in Edit mode.
 */
package com.health.sense.ui.pressure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.health.sense.databinding.ActivityPressureResultBinding
import com.health.sense.dp.table.PressureEntity
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.pressure.record.RecordPressureViewModel
import extensions.click
import json.GsonProvider
import kotlinx.coroutines.launch

/** Shows a stored blood pressure reading with its level and the chart of the recent readings; the reading can be edited from here. */
class PressureResultActivity : BaseActivity<RecordPressureViewModel>() {

    class ResultNavigator {
        fun open(activity: Activity, entity: PressureEntity) {
            val intent = Intent(activity, PressureResultActivity::class.java)
            intent.putExtra(EXTRA_ENTITY, GsonProvider.get().toJson(entity))
            activity.startActivity(intent)
        }
    }

    companion object {
        private const val EXTRA_ENTITY = "entity"

        @JvmField
        val resultNavigator = ResultNavigator()
    }

    lateinit var binding: ActivityPressureResultBinding

    var pressureEntity: PressureEntity? = null

    override fun createContentView(): View {
        binding = ActivityPressureResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val entity = GsonProvider.get().fromJson(intent.getStringExtra(EXTRA_ENTITY), PressureEntity::class.java)
        pressureEntity = entity
        binding.ivBack.click { finish() }
        binding.resultView.setData(entity)
        binding.tvEdit.click {
            PressureAddActivity.start(
                this, PressureAddActivity.Companion.DealType.Edit, PressureAddActivity.Companion.FromType.RECORD, entity
            )
            // This screen closes once the editor opens, so going back from the editor doesn't
            // return to the result as it was before the edit.
            finish()
        }
    }

    override fun initData() {
        viewModel.loadData(1000, 8, true)
    }

    override fun createObserver() {
        lifecycleScope.launch {
            // An empty state leaves the chart as it was drawn before.
            viewModel.uiState.collect { state -> if (!state.isEmpty) binding.viewBar.setPressureData(state.chartData) }
        }
    }
}
