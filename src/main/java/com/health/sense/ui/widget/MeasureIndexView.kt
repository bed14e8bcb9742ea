/*
 * Shows a summary of normal, high and low readings as counts, whole-number percentages and ratios
 * for a circle chart. setData fills the whole card from the three counts in one call. It also
 * decides whether a reward-ad mask covers the card. The mask is shown only when the user is not
 * VIP, a per-type preference is still on and the ad placement is enabled. Clicking the mask hands
 * a reward listener, built from this view, the type and the binding, to the ad control.
 */
package com.health.sense.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.StringDecoder
import extensions.click
import app.keys.TextHelper
import app.common.SpStore
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.LayoutResultIndexBinding
import com.health.sense.network.UserControl
import com.health.sense.track.EventReport
import com.health.sense.track.FirebaseHelper
import com.healthapplines.healthsense.bloodpressure.R
import poly.ad.core.ADType

@SuppressLint("SetTextI18n")
class MeasureIndexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: LayoutResultIndexBinding =
        LayoutResultIndexBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setData can be called repeatedly, and each call rewrites every text, the chart ratios and
     * the mask click handler.
     */
    fun setData(indexType: ArticlesType, normalCount: Int, highCount: Int, lowCount: Int) {
        binding.apply {
            // Every count is followed by the same string resource.
            normalCountText.text = "$normalCount ${resources.getString(R.string.sense_213)}"
            highCountText.text = "$highCount ${resources.getString(R.string.sense_213)}"
            lowCountText.text = "$lowCount ${resources.getString(R.string.sense_213)}"

            val totalCount = normalCount + highCount + lowCount
            // toInt truncates, so counts 1, 1 and 1 give a total of 3 and 33% each.
            val normalPro = (normalCount.toFloat() / totalCount * 100f).toInt()
            normalProText.text =
                "${resources.getString(R.string.sense_23)} $normalPro%"
            val highPro = (highCount.toFloat() / totalCount * 100f).toInt()
            highProText.text =
                "${resources.getString(R.string.sense_192)} $highPro%"
            val lowPro = (lowCount.toFloat() / totalCount * 100f).toInt()
            lowProText.text =
                "${resources.getString(R.string.sense_42)} $lowPro%"

            countText.text = totalCount.toString()

            // The truncated percentages can sum to less than 100. Dividing by their sum makes the
            // three ratios add up to 1, for example 33/99 ≈ 0.333 each.
            val totalPro = normalPro + highPro + lowPro
            circleView.apply {
                this.normalRatio = normalPro.toFloat() / totalPro.toFloat()
                this.highRatio = highPro.toFloat() / totalPro.toFloat()
                this.lowRatio = lowPro.toFloat() / totalPro.toFloat()
                invalidate()
            }

            // Blood sugar and heart rate each get their own decoded placement id, and every other
            // type shares a third.
            val placementId = when (indexType) {
                ArticlesType.BLOOD_SUGAR -> StringDecoder.decode("", "")
                ArticlesType.HEART_RATE -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }
            // The reward mask only shows for non-VIP users while it is enabled for this type
            maskGroup.visibility =
                if (UserControl.isVip() || !SpStore.getBoolean(
                        TextHelper.concatStrings(
                            "MeasureIndexView_",
                            indexType.name
                        ), true
                    ) || FirebaseHelper.isAdEnabled(ADType.REWARD, placementId).not()
                ) {
                    GONE
                } else {
                    VISIBLE
                }

            // An ad trigger is reported only when the mask is actually shown.
            if (maskGroup.visibility == VISIBLE) {
                EventReport.reportAdTrigger(ADType.REWARD, placementId, false)
            }
            maskButtonText.click {
                // This cast requires the view to be hosted directly in an AppCompatActivity
                // context.
                val activity = context as AppCompatActivity
                val rewardListener =
                    MeasureIndexRewardListener(
                        this@MeasureIndexView,
                        indexType,
                        binding
                    )
                AdControl.showReward(activity, placementId, rewardListener)
            }
        }

    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
