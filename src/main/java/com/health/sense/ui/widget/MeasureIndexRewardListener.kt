/*
 * Handles ad events for the index card of a MeasureIndexView. A failed ad shows a long toast, and
 * a reward stores false under a key built from the article type's name and then hides the mask
 * group.
 */
package com.health.sense.ui.widget

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.LayoutResultIndexBinding
import com.healthapplines.healthsense.bloodpressure.R
import app.common.SpStore
import ads.AdEventListener

class MeasureIndexRewardListener(private val view: MeasureIndexView, private val type: ArticlesType, private val binding: LayoutResultIndexBinding) : AdEventListener(){

    override fun onAdFailed() {
        ToastUtils.showLong(R.string.sense_277)
    }

    override fun onReward() {
        SpStore.putBooleanDefault("MeasureIndexView_${type.name}", false)
        binding.maskGroup.isVisible = false
    }

}
