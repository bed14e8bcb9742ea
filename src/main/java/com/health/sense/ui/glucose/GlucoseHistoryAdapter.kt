/*
 * Binds a list of two row types. Rows of type 100 show one reading; rows typed by the Native1
 * ordinal inflate the ad placeholder layout and get nothing from convert. For a reading, the level
 * and its colour come from the stored value together with its measuring status. The shown value
 * and unit follow the unit currently chosen.
 */
package com.health.sense.ui.glucose

import app.actions.StringDecoder
import app.common.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.data.BloodGlucoseData
import com.health.sense.ui.glucose.viewmodel.GlucoseHistoryViewModel
import com.healthapplines.healthsense.bloodpressure.R
import poly.ad.core.NativeType

/** The stored glucose readings of the history screen, with a native ad slot after every third one. */
class GlucoseHistoryAdapter : BaseMultiItemQuickAdapter<GlucoseHistoryViewModel.MultiItem, BaseViewHolder>(null) {
    init {
        addItemType(NativeType.Native1.ordinal, R.layout.layout_native_1_placeholder)
        addItemType(100, R.layout.item_glucose_history)
    }

    override fun convert(holder: BaseViewHolder, item: GlucoseHistoryViewModel.MultiItem) {
        // Ad rows carry no entity and are left exactly as inflated.
        val entity = item.entity ?: return
        holder.setBackgroundResource(R.id.view_left_line, BloodGlucoseData.getLevelBackground(entity.value, entity.statusId))
        holder.setText(R.id.tv_level, BloodGlucoseData.getLevel(entity.value, entity.statusId).nameRes)
        holder.setText(R.id.tv_date, DateUtils.formatEpoch(entity.addTime, StringDecoder.decode("", "")))
        holder.setText(R.id.tv_status, BloodGlucoseData.getStatus(entity.statusId).labelRes)
        holder.setText(R.id.tv_glucose_title, BloodGlucoseData.currentUnit().label)
        holder.setText(R.id.tv_glucose, BloodGlucoseData.convertValue(entity.value).toString())
    }
}
