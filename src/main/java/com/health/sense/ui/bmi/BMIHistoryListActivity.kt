/*
 * Lists every stored weight. loadData reads all rows on the IO dispatcher and hands them to
 * HistoryAdapter, which works out each row's BMI and level while binding. Deleting a row removes
 * it from the database and then reloads the whole list, so the screen matches the table after each
 * delete.
 */
package com.health.sense.ui.bmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.health.sense.cache.CacheControl
import com.health.sense.data.BmiData
import com.health.sense.databinding.ActivityBmiHistoryListBinding
import com.health.sense.databinding.ItemBmiHistoryBinding
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.WeightEntity
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The stored weights, newest first, each with its BMI (at the stored height) and level; a row can be deleted. */
class BMIHistoryListActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityBmiHistoryListBinding

    private val adapter = HistoryAdapter()

    override fun createContentView(): View {
        binding = ActivityBmiHistoryListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        loadData()
    }

    fun loadData() {
        lifecycleScope.launch {
            // The adapter's list is swapped in full and every row is rebound; nothing is diffed.
            adapter.items = withContext(Dispatchers.IO) { SQLDatabase.factory.getInstance().weightDao.queryAll() }
            adapter.notifyDataSetChanged()
        }
    }

    private fun delete(entity: WeightEntity) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { SQLDatabase.factory.getInstance().weightDao.delete(entity) }
            // The reload starts only after the IO delete has returned, so the fresh query no
            // longer contains the deleted row.
            loadData()
        }
    }

    inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        var items: List<WeightEntity> = emptyList()

        inner class Holder(val item: ItemBmiHistoryBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBmiHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val entity = items[position]
            // Each row uses the height cached now, not one stored with the weight, so changing the
            // height changes every row's BMI and level.
            val bmi = BmiData.calculate(entity.weight, CacheControl.getHeight())
            val level = BmiData.getLevel(bmi)
            holder.item.tvDate.text = entity.date
            holder.item.tvWeightValue.text = CacheControl.formatWeight(entity.weight)
            holder.item.tvBmiValue.text = String.format("%.1f", bmi)
            holder.item.tvLevel.setText(level.titleRes)
            holder.item.ivLevelColor.setBackgroundColor(getColor(level.colorRes))
            // The listener is set again on each bind, so a recycled view deletes the entity it
            // currently shows.
            holder.item.ivDelete.setOnClickListener { delete(entity) }
        }
    }
}
