/*
 * Shows one BMI result. initViews wires the buttons and the level list, then reads the newest
 * stored weight on the IO dispatcher. Back on the main thread it computes the BMI at the passed-in
 * or cached height and fills the chart, the result cards and the level list. The fields bmi and
 * level are written before the list is refreshed, so the adapter can mark the row reached.
 * checkShowNative requests the native ad at most once per screen, either right after the result is
 * filled or when scrolling brings the ad slot into view.
 */
package com.health.sense.ui.bmi

import ads.AdEventListener
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import app.ui.listeners.ResultButtonListener
import com.health.sense.ad.AdControl
import com.health.sense.cache.CacheControl
import com.health.sense.data.BmiData
import com.health.sense.databinding.ActivityBmiCalculateResultBinding
import com.health.sense.databinding.ItemBmiLevelBinding
import com.health.sense.dp.SQLDatabase
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.NativeType
import poly.ad.model.Platform

/**
 * The BMI result: the last stored weight's BMI at the height entered, its level on the level bar and the list of
 * levels; "add" closes it (back to where the calculator was opened from).
 */
class BMICalculateResultActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmField
        val EXTRA_HEIGHT = StringDecoder.decode("", "")
    }

    lateinit var binding: ActivityBmiCalculateResultBinding

    /** The BMI shown and its level; set once the record is read. */
    var bmi = 0f
    var level: BmiData.Level? = null

    override fun createContentView(): View {
        binding = ActivityBmiCalculateResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.addText.setOnClickListener(ResultButtonListener(this, 0))
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ -> onContentScrolled() }
        binding.levelList.layoutManager = LinearLayoutManager(this)
        binding.levelList.adapter = LevelAdapter()
        // The extra is used when present; without it the cached height is used, the same one the
        // history list uses for its rows.
        val height = intent.getFloatExtra(EXTRA_HEIGHT, CacheControl.getHeight())
        lifecycleScope.launch {
            val last = withContext(Dispatchers.IO) { SQLDatabase.factory.getInstance().weightDao.queryLast() }
                ?: return@launch
            bmi = BmiData.calculate(last.weight, height)
            val level = BmiData.getLevel(bmi)
            // The field must be set before notifyDataSetChanged below, because onBindViewHolder
            // reads it to pick the selected row.
            this@BMICalculateResultActivity.level = level
            val bmiText = String.format("%.1f", bmi)
            binding.chartLayout.bmiTitle.text = bmiText
            binding.chartLayout.levelValue.text = getString(level.titleRes)
            binding.chartLayout.date.text = last.date
            binding.chartLayout.levelView.animateIn(
                level.ordinal, BmiData.levelColors(this@BMICalculateResultActivity), getString(level.titleRes)
            )
            binding.bmiResultLayout.tvBmiValue.text = bmiText
            binding.weightResultLayout.tvWeightValue.text = CacheControl.formatWeight(last.weight)
            binding.levelList.adapter?.notifyDataSetChanged()
            checkShowNative()
        }
    }

    /** Shows the native ad once its placeholder is on screen. */
    fun onContentScrolled() {
        // getLocalVisibleRect returns true when any part of the slot lies in the visible area, so
        // even a partly shown slot starts the ad.
        if (binding.adLayout.root.getLocalVisibleRect(Rect())) {
            checkShowNative()
        }
    }

    fun checkShowNative() {
        // The root view's tag records that the ad was already requested. It is set before the
        // call, so repeated scroll events and the call after loading request the ad only once.
        if (binding.adLayout.root.tag == true) return
        binding.adLayout.root.tag = true
        // The lambda passed here hides the whole ad slot, while onAdLoaded hides only the
        // placeholder graphic so that the loaded ad shows in its place.
        AdControl.showNative(
            binding.adLayout.adLayout,
            NativeType.Native1,
            StringDecoder.decode("", ""),
            { binding.adLayout.root.visibility = View.GONE },
            object : AdEventListener() {
                override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
                    binding.adLayout.placeholderAd.visibility = View.GONE
                }
            }
        )
    }

    /** The BMI levels with their colours and ranges; the level reached is marked. */
    inner class LevelAdapter : RecyclerView.Adapter<LevelAdapter.Holder>() {
        inner class Holder(val item: ItemBmiLevelBinding) : RecyclerView.ViewHolder(item.root)

        /**
         * There is one row per level, in declaration order, whatever the BMI; a row's position
         * indexes Level.values() directly.
         */
        override fun getItemCount() = BmiData.Level.values().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBmiLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = BmiData.Level.values()[position]
            holder.item.ivLevelColor.setBackgroundColor(getColor(item.colorRes))
            holder.item.tvLevel.setText(item.titleRes)
            holder.item.tvLevelValue.text = BmiData.rangeText(item)
            // level is null until the record loads, so no row is selected before then.
            holder.item.root.isSelected = item == level
        }
    }
}
