/*
 * Binds a fixed list of today's WaterEntity rows to item views. Each row shows the cup's volume,
 * its number and the time it was drunk.
 */
package com.health.sense.ui.main.drinkwater.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import app.common.DateUtils
import app.common.ValueFormatter
import com.health.sense.databinding.ItemDrinkCountInfoBinding
import com.health.sense.dp.table.WaterEntity
import com.healthapplines.healthsense.bloodpressure.R

/** Today's cups on the water history screen: volume, cup number and time of each. */
class DrinkCountInfoAdapter(private val items: List<WaterEntity>) :
    RecyclerView.Adapter<DrinkCountInfoAdapter.Holder>() {

    class Holder(val binding: ItemDrinkCountInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDrinkCountInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The list is set once at construction, and the adapter has no way to change it.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val root = holder.binding.root
        root.findViewById<TextView>(R.id.tv_capacity)!!.text = ValueFormatter.formatValue(item.capacity)
        // Numbers count down from the list's size: with three cups the first row shows 3 and the
        // last shows 1. A newest-first list therefore numbers the cups in the order they were
        // drunk.
        root.findViewById<TextView>(R.id.tv_num)!!.text = (items.size - position).toString()
        root.findViewById<TextView>(R.id.tv_time)!!.text = DateUtils.formatEpoch(item.drinkTime, StringDecoder.decode("", ""))
    }
}
