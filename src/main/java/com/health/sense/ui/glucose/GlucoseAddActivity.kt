/*
 * Builds a blood glucose entity from the typed value, the status picker and the time, and hands it
 * to the view model to save or delete. start packs the mode and the optional entity, as Gson JSON,
 * into the intent; initViews reads them back, fills the form and wires the buttons. createObserver
 * waits on the view model's save and delete flows. After a save it opens the result screen with
 * the saved entity and closes; after a delete it just closes.
 */
package com.health.sense.ui.glucose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.data.BloodGlucoseData
import com.health.sense.databinding.ActivityGlucoseAddBinding
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.glucose.viewmodel.BloodGlucoseAddViewModel
import extensions.click
import json.GsonProvider
import kotlinx.coroutines.launch

/**
 * Adds a blood glucose reading, or edits/deletes one (opened from the record tab, the history and the result
 * screen). The value is typed in the current unit and stored in mg/dL with its measuring status.
 */
class GlucoseAddActivity : BaseActivity<BloodGlucoseAddViewModel>() {

    companion object {
        enum class DealType { ADD, EDIT }

        enum class FromType { HISTORY, RECORD, Result }

        private val EXTRA_DEAL_TYPE = StringDecoder.decode("", "") + "deal"
        private val EXTRA_FROM_TYPE = StringDecoder.decode("", "") + "from"
        private val EXTRA_ENTITY = StringDecoder.decode("", "") + "entity"

        fun start(context: Context, dealType: DealType, fromType: FromType, entity: BloodGlucoseEntity?) {
            val intent = Intent(context, GlucoseAddActivity::class.java)
            // The enums travel as ordinals and initViews indexes values() with them, so reordering
            // an enum changes how a passed value is read.
            intent.putExtra(EXTRA_DEAL_TYPE, dealType.ordinal)
            intent.putExtra(EXTRA_FROM_TYPE, fromType.ordinal)
            if (entity != null) {
                intent.putExtra(EXTRA_ENTITY, GsonProvider.get().toJson(entity))
            }
            // Starting from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, since
            // there is no calling task to join.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityGlucoseAddBinding

    /**
     * The reading being edited, decoded from the intent; it is null when adding.
     */
    private var entity: BloodGlucoseEntity? = null

    /** The reading last saved; the result screen shows it. */
    private var saved: BloodGlucoseEntity? = null

    override fun isFullscreenPage(): Boolean = true

    override fun createContentView(): View {
        binding = ActivityGlucoseAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val dealType = DealType.values()[intent.getIntExtra(EXTRA_DEAL_TYPE, DealType.ADD.ordinal)]
        entity = intent.getStringExtra(EXTRA_ENTITY)?.let { GsonProvider.get().fromJson(it, BloodGlucoseEntity::class.java) }
        val statuses = BloodGlucoseData.Status.values()
        binding.npStatus.minValue = 0
        binding.npStatus.maxValue = statuses.size - 1
        // The picker's index is the Status ordinal, shown with each status's label; save maps the
        // index back through the same array.
        binding.npStatus.displayedValues = statuses.map { getString(it.labelRes) }.toTypedArray()
        binding.tvUnit.text = BloodGlucoseData.currentUnit().label
        // Editing keeps the original time. A new reading is stamped when the screen opens, not
        // when it is saved.
        val addTime = entity?.addTime ?: System.currentTimeMillis()
        binding.tvTime.text = DateUtils.formatEpoch(addTime, StringDecoder.decode("", ""))
        entity?.let {
            // The stored value is turned into the current unit, so the field matches the unit
            // label shown beside it.
            binding.etValue.setText(BloodGlucoseData.convertValue(it.value).toString())
            binding.npStatus.value = BloodGlucoseData.getStatus(it.statusId).ordinal
        }
        binding.tvDel.visibility = if (dealType == DealType.EDIT && entity != null) View.VISIBLE else View.GONE
        binding.ivBack.click { finish() }
        binding.tvSave.click {
            // Empty or non-numeric input does nothing, and so does zero or a negative value.
            val typed = binding.etValue.text.toString().toFloatOrNull() ?: return@click
            if (typed <= 0f) return@click
            val old = entity
            saved = BloodGlucoseEntity(
                cid = old?.cid ?: -1L,
                sid = old?.sid ?: 0L,
                value = BloodGlucoseData.toStored(typed),
                statusId = statuses[binding.npStatus.value].value,
                addTime = addTime,
            )
            viewModel.save(saved!!)
        }
        binding.tvDel.click { entity?.let { viewModel.delete(it) } }
    }

    override fun createObserver() {
        lifecycleScope.launch {
            // saved is assigned before save is called, so when the save state arrives it already
            // holds the reading to show.
            launch { viewModel.saveState.collect { saved?.let { GlucoseResultActivity.start(this@GlucoseAddActivity, it) }; finish() } }
            launch { viewModel.deleteState.collect { finish() } }
        }
    }
}
