/*
 * Shows a heart rate, blood pressure or glucose bar chart that can be hidden behind a reward-ad
 * mask. Each set...Data call stores the data and its article type, and preloads a reward ad when
 * that type's mask flag is on and the ad placement is enabled. Non-VIP users in that case keep the
 * ad text, hint and background image, and the chart is not drawn. Otherwise the mask views are
 * hidden and the data is posted to a chart inflated from a ViewStub. Tapping the ad text shows a
 * reward ad whose listener clears the matching stored flag and draws the chart.
 */
package com.health.sense.ui.main.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdEventListener
import extensions.click
import com.blankj.utilcode.util.ToastUtils
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.LayoutGlucoseBarBinding
import com.health.sense.databinding.LayoutPressureBarBinding
import com.health.sense.databinding.LayoutRateBarBinding
import com.health.sense.databinding.LayoutResultBarViewBinding
import com.health.sense.network.UserControl
import com.health.sense.track.FirebaseHelper
import com.healthapplines.healthsense.bloodpressure.R
import chart.ChartData
import poly.ad.core.ADType
import app.common.SpStore
import app.chart.model.BarChartData
import app.ratechart.BarChartData as RateChartData
import app.actions.StringDecoder

class ResultBarView : ConstraintLayout {

    val binding = LayoutResultBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy delegates inflate each stub only on first use, so a stub is inflated at most once and
     * only the chart type actually drawn is created.
     */
    private val layoutPressureBarBinding by lazy {
        LayoutPressureBarBinding.bind(binding.pressureBarStub.inflate())
    }

    private val layoutGlucoseBarBinding by lazy {
        LayoutGlucoseBarBinding.bind(binding.glucoseBarStub.inflate())
    }

    private val layoutRateBarBinding by lazy {
        LayoutRateBarBinding.bind(binding.rateBarStub.inflate())
    }

    /**
     * Each mask flag is read from SpStore when the view is built and defaults to true, so a user
     * with nothing stored starts masked; the setters write back, so an unlock persists beyond this
     * view.
     */
    private var showPressureMask = run {
        val key = StringDecoder.decode("", "")
        SpStore.getBoolean(key, true, true)
    }
    private var showGlucoseMask = run {
        val key = StringDecoder.decode("", "")
        SpStore.getBoolean(key, true, true)
    }
    private var showRateMask = run {
        val key = StringDecoder.decode("", "")
        SpStore.getBoolean(key, true, true)
    }

    /**
     * Set only by the set...Data methods; getPlaceId reads it, so tapping the ad text before any
     * data is set throws UninitializedPropertyAccessException.
     */
    private lateinit var articlesType: ArticlesType

    /**
     * The data fields are kept even when masked so the reward listener can draw the chart later.
     */
    @JvmField
    var pressureData: BarChartData? = null

    @JvmField
    var glucoseData: ChartData? = null

    @JvmField
    var rateData: RateChartData? = null

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // Requires the view's context to be an AppCompatActivity, since it is cast before showing
        // the reward ad.
        binding.adText.click {
            val placeId = getPlaceId()
            AdControl.showReward(context as AppCompatActivity,
                placeId, ResultBarRewardListener(this@ResultBarView))
        }
    }

    fun setShowPressureMask(showPressure: Boolean) {
        showPressureMask = showPressure
        val key = StringDecoder.decode("", "")
        SpStore.putBoolean(key, showPressure, true)
    }

    private fun setShowGlucoseMask(showGlucose: Boolean) {
        showGlucoseMask = showGlucose
        val key = StringDecoder.decode("", "")
        SpStore.putBoolean(key, showGlucose, true)
    }

    private fun setShowRateMask(showRate: Boolean) {
        showRateMask = showRate
        val key = StringDecoder.decode("", "")
        SpStore.putBoolean(key, showRate, true)
    }

    /**
     * BLOOD_GLUCOSE and any other type fall through to the else placement.
     */
    private fun getPlaceId(): String {
        return when (articlesType) {
            ArticlesType.HEART_RATE -> {
                StringDecoder.decode("", "")
            }
            ArticlesType.BLOOD_PRESSURE -> {
                StringDecoder.decode("", "")
            }
            else -> StringDecoder.decode("", "")
        }
    }

    fun setRateData(data: RateChartData) {
        rateData = data
        articlesType = ArticlesType.HEART_RATE
        // The ad preload ignores VIP status; only the early return below depends on it.
        if (showRateMask && FirebaseHelper.isAdEnabled(ADType.REWARD, getPlaceId())) {
            AdControl.loadAds(ADType.REWARD)
        }
        // Non-VIP users keep the chart masked until the reward ad is watched
        if (!UserControl.isVip() && showRateMask && FirebaseHelper.isAdEnabled(ADType.REWARD, getPlaceId())) {
            // Returning here leaves the mask visible and the rate stub uninflated, while rateData
            // is already stored for onReward.
            return
        }
        binding.adText.visibility = View.GONE
        binding.adHintText.visibility = View.GONE
        binding.bgImage.visibility = View.GONE
        // Posting defers setData to a later main-thread message, after the newly inflated stub is
        // attached.
        layoutRateBarBinding.chartView.post {
            layoutRateBarBinding.chartView.setData(data, false)
        }
    }

    fun setPressureData(data: BarChartData) {
        articlesType = ArticlesType.BLOOD_PRESSURE
        pressureData = data
        if (showPressureMask && FirebaseHelper.isAdEnabled(
                ADType.REWARD, getPlaceId())) {
            AdControl.loadAds(ADType.REWARD)
        }
        // Same gate as setRateData, using the pressure flag and placement.
        if (!UserControl.isVip() && showPressureMask && FirebaseHelper.isAdEnabled(ADType.REWARD, getPlaceId())) {
            return
        }
        binding.adText.visibility = View.GONE
        binding.adHintText.visibility = View.GONE
        binding.bgImage.visibility = View.GONE
        layoutPressureBarBinding.barChartAlt.post {
            layoutPressureBarBinding.barChartAlt.setData(data)
        }
    }

    fun setGlucoseData(data: ChartData) {
        glucoseData = data
        articlesType = ArticlesType.BLOOD_GLUCOSE
        if (showGlucoseMask && FirebaseHelper.isAdEnabled(ADType.REWARD, getPlaceId())) {
            AdControl.loadAds(ADType.REWARD)
        }
        // Same gate again for glucose, whose placement comes from the else branch of getPlaceId.
        if (!UserControl.isVip() && showGlucoseMask && FirebaseHelper.isAdEnabled(ADType.REWARD, getPlaceId())) {
            return
        }
        binding.adText.visibility = View.GONE
        binding.adHintText.visibility = View.GONE
        binding.bgImage.visibility = View.GONE
        layoutGlucoseBarBinding.barRoot.post {
            layoutGlucoseBarBinding.barRoot.setData(data)
        }
    }

    /**
     * Holds a strong reference to the view for as long as the ad SDK keeps this listener.
     */
    private class ResultBarRewardListener(private val view: ResultBarView) : AdEventListener() {
        override fun onReward() {
            view.binding.adText.visibility = View.GONE
            view.binding.adHintText.visibility = View.GONE
            view.binding.bgImage.visibility = View.GONE

            // The first non-null field wins, in the order pressure, glucose, rate, whatever
            // articlesType is. For example, if setPressureData and then setRateData are called on
            // one view, a reward draws the pressure chart and clears only the pressure flag.
            val pressureData = view.pressureData
            if (pressureData != null) {
                // Clearing the flag stores false, so later set...Data calls for this type draw
                // straight away without the mask.
                view.setShowPressureMask(false)
                view.layoutPressureBarBinding.barChartAlt.post {
                    view.layoutPressureBarBinding.barChartAlt.setData(pressureData)
                }
                return
            }

            val glucoseData = view.glucoseData
            if (glucoseData != null) {
                view.setShowGlucoseMask(false)
                view.layoutGlucoseBarBinding.barRoot.post {
                    view.layoutGlucoseBarBinding.barRoot.setData(glucoseData)
                }
                return
            }

            val rateData = view.rateData
            if (rateData != null) {
                view.setShowRateMask(false)
                view.layoutRateBarBinding.chartView.post {
                    view.layoutRateBarBinding.chartView.setData(rateData, false)
                }
                return
            }
        }

        /**
         * On failure only a toast appears; the mask and the stored flags stay unchanged, so the
         * user can tap again.
         */
        override fun onAdFailed() {
            ToastUtils.showLong(R.string.sense_277)
        }
    }

}
