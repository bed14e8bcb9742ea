/*
 * Sets up the home tab's cards once per view and refreshes the data-driven ones on every resume.
 * Measure cards open record screens through the app's view model. The articles card shows three
 * items and forwards a type choice as a NavigationEvent to the articles tab. Bus events refresh
 * the steps (WalkUpdateEvent) and the weather (RefreshEvent). The binding lives between
 * inflateView and onDestroyView, so code that can run later reads it through a null check.
 */
package com.health.sense.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import app.common.DateUtils
import app.home.HomeScrollListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.health.sense.CustomApp
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.FragmentHomeBinding
import com.health.sense.data.ArticlesType
import com.health.sense.dp.SQLDatabase
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.main.articles.ArticleDetailsActivity
import com.health.sense.ui.main.articles.widget.ArticlesView
import com.health.sense.ui.main.record.RecordFragment
import com.healthapplines.healthsense.bloodpressure.R
import event.NavigationEvent
import event.RefreshEvent
import extensions.click
import f6.WalkUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The home tab: the measure cards (heart rate, pressure, glucose open their record screens), the weather, water,
 * BMI and steps cards filled from the stored data, and the articles.
 */
class HomeFragment : BaseFragment<BaseViewModel>() {

    var binding: FragmentHomeBinding? = null

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val b = FragmentHomeBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val b = binding ?: return
        // The scroll listener gets a fresh IntRef holder along with the binding and this fragment.
        b.viewRoot.setOnScrollChangeListener(HomeScrollListener(Ref.IntRef(), b, this))
        b.viewHeartRate.viewMeasure.click { openRecord(RecordFragment.RecordType.HEART_RATE) }
        b.viewPressure.root.click { openRecord(RecordFragment.RecordType.PRESSURE) }
        b.viewGlucose.root.click { openRecord(RecordFragment.RecordType.GLUCOSE) }
        b.weatherView.setup(viewLifecycleOwner.lifecycleScope)
        b.viewArticles.initData(viewLifecycleOwner.lifecycleScope, ArticlesType.All, maxCount = 3, adIdPrefix = "",
            source = ArticleDetailsActivity.Companion.Source.GENERAL)
        b.viewArticles.onArticlesViewListener = object : ArticlesView.OnArticlesViewListener {
            override fun onDataLoaded() {}
            // Picking a type posts a NavigationEvent for the articles tab; ArticlesFragment turns
            // it into a switch to that type's page.
            override fun onTypeSelected(type: ArticlesType) = ApplicationScopeViewModelProvider.getEventBusCore()
                .postEvent(NavigationEvent(R.id.navigation_articles, type), NavigationEvent::class.java.name)
        }
        // Tied to the view's lifecycle and delivered on the main thread only while the view is at
        // least STARTED, so step updates refresh the card while it is visible.
        ApplicationScopeViewModelProvider.getEventBusCore().observeEvent<WalkUpdateEvent>(viewLifecycleOwner,
            WalkUpdateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main) { refreshSteps() }
    }

    /** The weather card shows the weather again when [CityLocation][com.health.sense.ui.weather.location.CityLocation] has fetched it. */
    override fun createObserver() {
        ApplicationScopeViewModelProvider.getEventBusCore().observeEvent<RefreshEvent>(
            viewLifecycleOwner, RefreshEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { binding?.weatherView?.refreshLocalWeather(viewLifecycleOwner.lifecycleScope) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so values changed on other screens show up when the user comes back.
        refreshCards()
    }

    private fun openRecord(type: RecordFragment.RecordType) {
        CustomApp.getViewModel().openRecordActivity(requireActivity() as AppCompatActivity, type)
    }

    /** Fills the cards from the stored data: weather, water (its card reads the database), BMI and today's steps. */
    private fun refreshCards() {
        val b = binding ?: return
        b.weatherView.refreshLocalWeather(viewLifecycleOwner.lifecycleScope)
        b.viewWater.refresh(viewLifecycleOwner.lifecycleScope)
        // Height is divided by 100, from centimetres to metres. For example, 170 cm and 65 kg give
        // 65 / (1.7 * 1.7) = 22.49, shown as 22.5.
        val heightM = CacheControl.getHeight() / 100f
        val bmi = CacheControl.getWeight() / (heightM * heightM)
        // Formatted with the default locale, so the decimal separator follows the device settings.
        b.viewBmi.tvValue.text = String.format("%.1f", bmi)
        refreshSteps()
    }

    /** The walk card: today's steps from the database. */
    private fun refreshSteps() {
        // The query runs on IO and the text is set back on the main thread. The binding is checked
        // again because the view may be gone when the query ends.
        viewLifecycleOwner.lifecycleScope.launch {
            val today = DateUtils.formatDate(StringDecoder.decode("", ""), Date())
            val steps = withContext(Dispatchers.IO) {
                SQLDatabase.factory.getInstance().walkDao.queryStep(today).sumOf { it.step }
            }
            binding?.viewWalk?.stepsText?.text = steps.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
