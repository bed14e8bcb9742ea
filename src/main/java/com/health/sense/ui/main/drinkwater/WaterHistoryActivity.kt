/*
 * Shows a drink-water history screen: it sets the title and a recommended intake figure, asks the
 * view model to load page data, and renders each emitted page state into a bar chart and two
 * lists. A native ad sits in a placeholder and is requested only while that placeholder is on
 * screen. The placeholder root's tag records whether a request was already made during the current
 * visible stretch. AdEventListener then switches the placeholder's parts on and off as the ad is
 * requested, fails or loads.
 */
package com.health.sense.ui.main.drinkwater

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.StringDecoder
import app.common.ValueFormatter
import app.common.WindowInsetsHelper
import com.health.sense.ad.AdControl
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.ActivityWaterHistoryBinding
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.main.drinkwater.adapter.DrinkCountInfoAdapter
import com.health.sense.ui.main.drinkwater.adapter.DrinkDayInfoAdapter
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform
import water.ui.WaterHistoryScrollListener

class WaterHistoryActivity : BaseActivity<WaterHistoryModel>() {

    /**
     * Assigned in createContentView, so that must run before initViews, checkShowNative or
     * renderState touch it.
     */
    private lateinit var binding: ActivityWaterHistoryBinding

    override fun createContentView(): View
        {
            binding = ActivityWaterHistoryBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun isFullscreenPage(): Boolean = true

    fun checkShowNative() {
        val r = Rect()
        binding.scrollView.getHitRect(r)
        // False when no part of the placeholder falls inside the scroll view's hit rectangle, that
        // is, when it is scrolled out of sight.
        val isShowing = binding.adPlaceholder.root.getLocalVisibleRect(r)

        binding.adPlaceholder.apply {
            if (!isShowing) {
                // Clearing the tag while the ad is out of view lets the next visible check request
                // an ad again.
                root.tag = false
                return
            } else if (placeholderAd.visibility != View.VISIBLE) {
                // Once the placeholder image is hidden, an ad is requested again only if one is
                // already ready.
                if (!AdControl.isReady(ADType.NATIVE)) return
            }
            // The tag is true when a request was already made in this visible stretch, so repeated
            // checks do nothing.
            if (root.tag == true) {
                return
            }

            // The tag is set before the call, so a check that runs while the request is in flight
            // returns early.
            root.tag = true
            AdControl.showNative(
                view = adLayout,
                inflateId = NativeType.Native1,
                adId = StringDecoder.decode("", ""),
                showCallback = { root.visibility = View.GONE },
                jumpCallback = AdEventListener(binding)
            )
        }

    }

    /**
     * Shows the placeholder root when a request starts and hides it on failure. On load it hides
     * only the inner placeholder image, which keeps the loaded ad visible.
     */
    class AdEventListener(private val binding: ActivityWaterHistoryBinding) : ads.AdEventListener() {
        override fun onAdRequest() {
            binding.adPlaceholder.root.visibility = View.VISIBLE
        }

        override fun onAdFailed() {
            binding.adPlaceholder.root.visibility = View.GONE
        }

        override fun onAdLoaded(platform: Platform, adId: String, revenue: Double) {
            super.onAdLoaded(platform, adId, revenue)
            binding.adPlaceholder.placeholderAd.visibility = View.GONE
        }
    }
        override fun initViews(savedInstanceState: Bundle?) {
            binding.customActionBar.setTitle(getString(R.string.sense_521))

            WindowInsetsHelper.applyZeroTopMargin(binding.customActionBar)


            // Two cached values are multiplied; for example, 8 and 250 would give 2000 before
            // formatting.
            val recommendedInput = CacheControl.maxRetryCount * CacheControl.bloodPressureLimit
            binding.tvValueTop.text = ValueFormatter.formatValue(recommendedInput)

            viewModel.loadPageData()

            binding.scrollView.setOnScrollChangeListener(
                WaterHistoryScrollListener(this@WaterHistoryActivity)
            )


            // Ad
            binding.root.post { checkShowNative() }

        }

        override fun createObserver() {
            super.createObserver()
            lifecycleScope.launch {
                launch {
                    // withStarted holds each render until the activity is at least started, which
                    // also suspends collection of later states.
                    viewModel.state.collect { data ->
                        withStarted { renderState(this@WaterHistoryActivity, data) }
                    }
                }
            }
        }

    companion object{

        /**
         * Builds new adapters and layout managers on every emitted state, so the lists always
         * reflect the latest page data. The result text is the day count with the resource string
         * appended directly after it.
         */
        fun renderState(activity: WaterHistoryActivity, data: WaterHistoryModel.PageData) {
            activity.binding.apply{
                // Charts
                barChart.setData(data.chart.values, data.chart.labels, data.chart.maxValue, false)

                val imageAdapter = DrinkCountInfoAdapter(data.currentCount)
                val imageLayoutManager = LinearLayoutManager(activity)

                imageRv.layoutManager = imageLayoutManager
                imageRv.adapter = imageAdapter

                val foundDataMsg = activity.resources.getString(R.string.sense_400)
                tvResultMessage.text = "${data.days.size}$foundDataMsg"

                // Data
                if (data.days.isEmpty()){
                    // The days list gets an adapter only in the non-empty branch below.
                    nodataLayout.isVisible = false
                } else {
                    nodataLayout.isVisible = true

                    val adapter = DrinkDayInfoAdapter(data.days)
                    val layoutManager = LinearLayoutManager(activity)

                    rv.layoutManager = layoutManager
                    rv.adapter = adapter
                }
            }
        }
    }
}
