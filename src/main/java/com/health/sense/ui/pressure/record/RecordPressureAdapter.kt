/*
 * Binds each stored blood pressure reading to a row, showing its three values, its formatted time
 * and a level text that PressureData derives from systolic and diastolic and colours. The owner
 * sets dataList and itemClickListener. The adapter reads dataList on every bind, so after
 * replacing it the owner must notify the adapter.
 */
package com.health.sense.ui.pressure.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.data.PressureData
import com.health.sense.databinding.ItemPressureBinding
import com.health.sense.dp.table.PressureEntity
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click

/** The blood pressure readings: values, time and level of each. */
class RecordPressureAdapter : RecyclerView.Adapter<RecordPressureAdapter.Holder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    var dataList: List<PressureEntity> = emptyList()

    var itemClickListener: RecordItemClickListener? = null

    class Holder(val binding: ItemPressureBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemPressureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.tv_systolic)!!.text = "${item.systolic}"
        root.findViewById<TextView>(R.id.tv_diastole)!!.text = "${item.diastole}"
        root.findViewById<TextView>(R.id.tv_pulse)!!.text = "${item.pulse}"
        root.findViewById<TextView>(R.id.tv_date)!!.text = DateUtils.formatEpoch(item.addTime, StringDecoder.decode("", ""))
        val level = PressureData.getLevel(item.systolic, item.diastole)
        root.findViewById<TextView>(R.id.tv_level)!!.apply {
            text = PressureData.getLevelText(context, level)
            setTextColor(ContextCompat.getColor(context, level.colorRes))
        }
        // The divider is hidden only on the last row, so a single-row list shows no divider. Rows
        // bound before more items arrive keep their old state until they are bound again.
        holder.binding.viewBottomLine.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
        // Each bind sets a fresh handler that captures this row's item, so a recycled view never
        // reports its previous reading. With no listener set, the click does nothing.
        root.click { itemClickListener?.onItemClick(item) }
    }
}
