/*
 * Binds a fixed list of DayDrinkInfo summaries, one row per day, showing the total volume, the cup
 * count and the date string as given. The rows keep the list's own order.
 */
package com.health.sense.ui.main.drinkwater.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ValueFormatter
import com.health.sense.databinding.ItemDrinkDayInfoBinding
import com.health.sense.ui.main.drinkwater.model.DayDrinkInfo
import com.healthapplines.healthsense.bloodpressure.R

/** The days drunk on, newest first: the day's total, its cups and its date. */
class DrinkDayInfoAdapter(private val items: List<DayDrinkInfo>) :
    RecyclerView.Adapter<DrinkDayInfoAdapter.Holder>() {

    class Holder(val binding: ItemDrinkDayInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDrinkDayInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val root = holder.binding.root
        // The volume goes through the same formatter as today's cups.
        root.findViewById<TextView>(R.id.tv_capacity)!!.text = ValueFormatter.formatValue(item.totalCapacity)
        root.findViewById<TextView>(R.id.tv_num)!!.text = item.totalCups.toString()
        root.findViewById<TextView>(R.id.tv_time)!!.text = item.date
        // The divider line is hidden only under the last row, so with one day there is no divider
        // at all.
        holder.binding.viewLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }
}
