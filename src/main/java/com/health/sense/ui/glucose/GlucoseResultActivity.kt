/*
 * Shows one blood glucose reading that arrives as a JSON intent extra, along with advice for its
 * level, statistics, the latest records, related articles, and banner and native ads. The Launcher
 * serializes the entity, and handleIntent parses it back and fills the result and advice views; if
 * parsing yields null, the screen closes instead. Each onResume asks RecordGlucoseViewModel for
 * records and statistics, and createObserver collects both flows and renders them only while the
 * activity is started. Leaving the screen, opening history from "more" and tapping a record row
 * all go through showAdThen, so the ad step runs before the action.
 */
package com.health.sense.ui.glucose

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesType
import com.health.sense.data.BloodGlucoseData
import com.health.sense.databinding.ActivityGlucoseResultBinding
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.glucose.record.RecordGlucoseAdapter
import com.health.sense.ui.glucose.viewmodel.RecordGlucoseViewModel
import com.health.sense.ui.main.articles.ArticleDetailsActivity
import com.health.sense.ui.main.articles.widget.ArticlesView
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import app.actions.StringDecoder
import event.NavigationEvent
import kotlinx.coroutines.launch
import json.GsonProvider
import poly.ad.core.ADType
import poly.ad.core.NativeType
import extensions.onClick
import app.common.WindowInsetsHelper

class GlucoseResultActivity : BaseActivity<RecordGlucoseViewModel>() {

    private lateinit var binding: ActivityGlucoseResultBinding

    /**
     * Created on first use in updateResult. Tapping any row ignores which record was tapped and
     * opens the history screen after the ad step.
     */
    private val recordAdapter: RecordGlucoseAdapter by lazy {
        RecordGlucoseAdapter().apply {
            itemClickListener = RecordGlucoseAdapter.ItemClickListener { _ ->
                showAdThen("") {
                    GlucoseHistoryActivity.Launcher.start(this@GlucoseResultActivity)
                }
            }
        }
    }


    /**
     * Null until handleIntent parses an extra; replaced each time a new intent arrives.
     */
    private var bloodGlucoseEntity: BloodGlucoseEntity? = null

    override fun createContentView(): View {
        binding = ActivityGlucoseResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isFullscreenPage(): Boolean = true

    /**
     * onResume repeats this same initData call, so articles are requested again on every return to
     * the screen.
     */
    override fun onContentReady() {
        binding.articlesView.initData(
            lifecycleScope,
            ArticlesType.BloodGlucose,
            3,
            true,
            adIdPrefix = StringDecoder.decode("", ""),
            source = ArticleDetailsActivity.Companion.Source.GlucoseResult
        )
        // Choosing a type hands navigation to whatever listens on the event bus and then closes
        // this screen, so back does not return here.
        binding.articlesView.onArticlesViewListener = (object : ArticlesView.OnArticlesViewListener {
            override fun onTypeSelected(type: ArticlesType) {
                // Post the navigation event on the application-wide event bus
                val event = NavigationEvent(R.id.navigation_articles, type, 4)
                val core = ApplicationScopeViewModelProvider.a() as EventBusCore
                val name = NavigationEvent::class.java.name
                core.c(event, name)
                finish()
            }

            override fun onDataLoaded() {
            }
        })
    }

    /**
     * A null intent leaves the current data untouched. A parse result of null closes the activity
     * before any view is filled.
     */
    fun handleIntent(intent: Intent?) {
        intent ?: return
        val json = intent.getStringExtra(StringDecoder.decode("", ""))
        bloodGlucoseEntity = GsonProvider.get().fromJson(json, BloodGlucoseEntity::class.java)
        if (bloodGlucoseEntity == null) {
            finish()
            return
        }
        binding.resultView.setData(bloodGlucoseEntity!!)
        // The computed level must be a key of levelMap. The second element of its pair supplies
        // the keywords that the advice view receives with the level code.
        val level = BloodGlucoseData.getLevel(bloodGlucoseEntity!!.value, bloodGlucoseEntity!!.statusId)
        val keywords = BloodGlucoseData.levelMap[level]!!.second
        binding.adviceView.setData(ArticlesType.BloodGlucose, level.code, keywords)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        WindowInsetsHelper.applyTopMargin(binding.topBar, 0)
        EventReport.logEvent(StringDecoder.decode("", ""))
        handleIntent(intent)

        // The system back gesture and the back icon both go through this callback, so either one
        // runs the ad step before finishing.
        val callback = onBackPressedDispatcher.addCallback {
            showAdThen(StringDecoder.decode("", "")) {
                finish()
            }
        }

        binding.backImage.onClick {
            callback.handleOnBackPressed()
        }

        binding.recordLayout.moreText.onClick {
            showAdThen(StringDecoder.decode("", "")) {
                GlucoseHistoryActivity.Launcher.start(this@GlucoseResultActivity)
            }
        }

        binding.recordLayout.historyText.onClick {
            GlucoseHistoryActivity.Launcher.start(this@GlucoseResultActivity)
        }
        binding.recordLayout.historyText.visibility = View.GONE

        // Opens the add screen in ADD mode with no entity to edit, then finishes so this result is
        // not left underneath it.
        binding.addText.onClick {
            GlucoseAddActivity.start(
                this,
                GlucoseAddActivity.Companion.DealType.ADD,
                GlucoseAddActivity.Companion.FromType.Result,
                null
            )
            finish()
        }

        // Every scroll change rechecks visibility, so the native ad loads only once its
        // placeholder actually scrolls on screen.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            checkShowNative()
        }

        // Posting defers the first check until after layout, so a placeholder already visible
        // without scrolling still gets its ad.
        binding.root.post {
            checkShowNative()
        }

        AdControl.showBanner(binding.bannerContainer, StringDecoder.decode("", ""))
        Logger.logInfo(StringDecoder.decode("", ""))
    }

    // Loads the native ad once its placeholder scrolls into view
    fun checkShowNative() {
        // getHitRect fills the scroll view's bounds. getLocalVisibleRect then overwrites the rect
        // and returns true if any part of the placeholder is visible.
        val localRect = Rect()
        binding.scrollView.getHitRect(localRect)
        if (binding.nativePlaceholder.root.getLocalVisibleRect(localRect)) {
            // Proceeds if the placeholder's own ad area is shown or a native ad is already ready;
            // otherwise nothing is requested.
            if (binding.nativePlaceholder.placeholderAd.visibility == View.VISIBLE || AdControl.isReady(ADType.NATIVE)) {
                // The tag marks that a request was made during the current visible stretch.
                // Clearing it when the placeholder leaves the screen lets showNative run again on
                // the next return.
                if (binding.nativePlaceholder.root.tag != true) {
                    binding.nativePlaceholder.root.tag = true
                    AdControl.showNative(
                        binding.nativePlaceholder.adLayout,
                        NativeType.Native1,
                        StringDecoder.decode("", ""),
                        {
                            // Callback given to showNative; it hides the entire placeholder, not
                            // only the ad layout.
                            binding.nativePlaceholder.root.visibility = View.GONE
                        },
                        GlucoseResultNativeAdListener(binding)
                    )
                }
            }
        } else {
            binding.nativePlaceholder.root.tag = false
        }
    }

    override fun onResume() {
        super.onResume()
        binding.articlesView.initData(
            lifecycleScope,
            ArticlesType.BloodGlucose,
            3,
            true,
            adIdPrefix = StringDecoder.decode("", ""),
            source = ArticleDetailsActivity.Companion.Source.GlucoseResult
        )
        // Records and statistics are re-requested on every resume, so results come back through
        // the flows collected in createObserver.
        viewModel.loadRecords(8, 8, isInit = false)
        viewModel.loadStatistics()
    }

    /**
     * The new intent is parsed directly. getIntent still returns the original one because
     * setIntent is not called.
     */
    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * An empty list hides the record container. Otherwise at most three records are shown: with 5
     * records subList(0, 3) shows the first three, and with 2 records both appear. The layout
     * manager and adapter are reassigned on every update.
     */
    private fun updateResult(state: RecordGlucoseViewModel.RecordState) {
        val data = state.glucoseData
        binding.glucoseDataView.setGlucoseData(data)
        if (state.records.isEmpty()) {
            binding.recordLayout.recordContainer.visibility = View.GONE
        } else {
            binding.recordLayout.recordContainer.visibility = View.VISIBLE
            binding.recordLayout.recordList.layoutManager = LinearLayoutManager(this)
            binding.recordLayout.recordList.adapter = recordAdapter
            recordAdapter.entities = if (state.records.size < 3) {
                state.records
            } else {
                state.records.subList(0, 3)
            }
            recordAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Two child coroutines let the record and statistics flows be collected at the same time.
        // withStarted holds each render until the lifecycle is at least STARTED.
        lifecycleScope.launch {
            launch {
                viewModel.recordState.collect {
                    withStarted {
                        updateResult(it)
                    }
                }
            }
            launch {
                viewModel.statistics.collect {
                    withStarted {
                        // The triple's parts are passed in the order second, third, first.
                        binding.statisticsView.setData(ArticlesType.BloodGlucose, it.second, it.third, it.first)
                    }
                }
            }
        }
    }

    /**
     * Only GlucoseAddActivity can start this screen through the Launcher. It stores the entity as
     * a JSON string extra, which handleIntent parses back.
     */
    companion object Launcher {
        fun start(activity: GlucoseAddActivity, entity: BloodGlucoseEntity) {
            val intent = Intent(activity, GlucoseResultActivity::class.java).apply {
                this.putExtra(StringDecoder.decode("", ""), GsonProvider.get().toJson(entity))
            }
            activity.startActivity(intent)
        }
    }

}
