/*
 * Inflates the result-analysis layout into this ConstraintLayout. On setData it picks one
 * explanation string from a list, saves which index it showed and queues ExpandableTextTrimmer for
 * the next draw.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import app.common.SpStore
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.LayoutResultAnalysisBinding
import extensions.clickWithScaleAnim

class MeasureResultAnalysisView : ConstraintLayout {

    val binding = LayoutResultAnalysisBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    fun setData(type: ArticlesType, value: Int, list: ArrayList<Int>){
        // Each call shows the next entry of the list, wrapping around
        val index = (SpStore.getIntWithDefault("MeasureResultAnalysisView_${type.name}_$value", -1) + 1) % list.size
        val explainId = list[index]
        binding.tvExplain.setText(explainId)
        val tv = binding.tvExplain
        // The trimmer needs the laid-out lines, so it runs once before the next draw instead of
        // here.
        OneShotPreDrawListener.add(tv, ExpandableTextTrimmer(tv, this))
        // A tap restores the full string, and after the trimmer has raised maxLines it can show in
        // full.
        binding.tvExplain.clickWithScaleAnim {
            binding.tvExplain.setText(explainId)
        }
        SpStore.putInt(index, "MeasureResultAnalysisView_${type.name}_$value", false)
    }
}
