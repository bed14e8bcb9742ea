/*
 * Shows blood glucose records in a RecyclerView, one item_glucose row per entity. Each row gets
 * its level colour, level name, status label, unit and converted value from BloodGlucoseData, and
 * its time from DateFormatter. The owner assigns entities and itemClickListener, and row taps pass
 * that row's entity to the listener. Assigning entities does not redraw the list by itself.
 */
package com.health.sense.ui.glucose.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils
import app.keys.TextHelper
import app.notify.DateFormatter
import extensions.click
import com.health.sense.data.BloodGlucoseData
import com.health.sense.dp.table.BloodGlucoseEntity
import com.healthapplines.healthsense.bloodpressure.R

class RecordGlucoseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as empty, so getItemCount returns 0 and no rows are bound.
     */
    var entities: List<BloodGlucoseEntity>? = null

    var itemClickListener: ItemClickListener? = null

    inner class PressureHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The lookups run once per holder, and each !! throws at creation if item_glucose lacks
         * that id.
         */
        val leftLine: View = rootView.findViewById<View>(R.id.view_left_line)!!
        val levelText: TextView = rootView.findViewById<TextView>(R.id.tv_level)!!
        val dateText: TextView = rootView.findViewById<TextView>(R.id.tv_date)!!
        val statusText: TextView = rootView.findViewById<TextView>(R.id.tv_status)!!
        val glucoseTitleText: TextView = rootView.findViewById<TextView>(R.id.tv_glucose_title)!!
        val glucoseText: TextView = rootView.findViewById<TextView>(R.id.tv_glucose)!!
        val bottomLine: View = rootView.findViewById<View>(R.id.view_bottom_line)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_glucose, parent, false)
        return PressureHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PressureHolder.
        holder as PressureHolder
        val entity = entities?.get(position)
        if (entity != null) {
            // The level colour and the level name are both computed from value and statusId
            // together.
            holder.leftLine.setBackgroundResource(
                BloodGlucoseData.getLevelBackground(
                    entity.value, entity.statusId
                )
            )
            holder.levelText.text =
                holder.levelText.context.getString(BloodGlucoseData.getLevel(entity.value, entity.statusId).nameRes)
            holder.dateText.text = DateFormatter.format("", "", DateUtils, entity.addTime)
            holder.statusText.text = TextHelper.concatStrings(
                ",",
                holder.levelText.context.getString(BloodGlucoseData
                    .getStatus(entity.statusId).labelRes)
            )
            // The title shows the current unit, and the number is convertValue of the stored value
            // in that unit.
            holder.glucoseTitleText.text = BloodGlucoseData.currentUnit().label
            holder.glucoseText.text = BloodGlucoseData.convertValue(entity.value).toString()
            // Only the last row hides its divider: with 3 entities, position 2 is GONE and
            // positions 0 and 1 stay VISIBLE.
            holder.bottomLine.visibility =
                if ((itemCount - 1) == position) View.GONE else View.VISIBLE


            // The listener is read at tap time, so one assigned after binding still receives taps.
            holder.itemView.click {
                itemClickListener?.onItemClick(entity)
            }
        }

    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    /**
     * As a fun interface it can be given as a lambda; GlucoseItemEditLauncher implements it.
     */
    fun interface ItemClickListener {
        fun onItemClick(entity: BloodGlucoseEntity)
    }
}
