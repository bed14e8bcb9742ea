/*
 * Shows a detailed weather screen for the chosen city: current conditions, an hourly chart,
 * tomorrow's summary and a short day-by-day list, with a native ad slot, a banner and an optional
 * news feed. Data comes from the view model's UI state LiveData into observers set up in
 * createObserver, which fill the binding. The latest current and next-day entries are kept in
 * currentInfo and secondInfo, so the unit picker can redraw text without a new request. Events
 * from the app-wide bus update the city label through CityOrient and ask the view model to fetch
 * weather again. Every view access goes through the lateinit binding, so createContentView must
 * run before the observers or initViews touch views.
 */
package com.health.sense.ui.weather

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.CTX
import com.health.sense.CustomApp
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.ActivityWeatherParticularsBinding
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.track.EventReport
import com.health.sense.ui.adapter.decoration.VerticalDividerItemDecoration
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.news.NewsDetailsActivity
import com.health.sense.ui.weather.dialog.LocationChooseDialog
import com.health.sense.ui.weather.location.CityOrient
import com.health.sense.ui.weather.model.City
import com.health.sense.ui.weather.model.WeatherWeeklyInfo
import com.health.sense.ui.weather.pop.WeatherUnitPop
import com.health.sense.ui.weather.viewmodel.WeatherParticularsViewModel
import com.healthapplines.healthsense.bloodpressure.R
import ads.AdEventListener
import app.actions.StringDecoder
import event.CitySelectEvent
import event.CitySwitchEvent
import event.NavigationEvent
import event.RefreshEvent
import event.StatusEvent
import extensions.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionHelper
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform
import com.blankj.utilcode.util.StringUtils
import app.common.SpStore
import app.common.WindowInsetsHelper
import util.DensityUtils
import json.GsonProvider
import statusbar.ImmersiveHelper

/**
 * The view model's UI state drives every section; this activity only formats values and toggles
 * visibility.
 */
class WeatherParticularsActivity : BaseActivity<WeatherParticularsViewModel>() {

    /**
     * Set only when a CitySelectEvent arrives, and passed to the location dialog as one of its
     * three city arguments.
     */
    private var currentCity: City? = null
    private lateinit var binding: ActivityWeatherParticularsBinding

    /**
     * Holds the most recently built dialog, so that a later switch event can dismiss it before
     * building a new one.
     */
    private var locationDialog: LocationChooseDialog? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    companion object {
        // Intent extra key that initViews reads to find out which screen opened this one.
        @JvmField
        val EXTRA_PARAM: String = StringDecoder.decode("", "")

        // The source string is stored as an extra and later logged in initViews.
        fun start(activity: Activity, source: String) {
            val intent = Intent(activity, WeatherParticularsActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), source)
            activity.startActivity(intent)
        }

        // The tip background and its text are always shown or hidden together.
        fun setPanelVisibility(activity: WeatherParticularsActivity, visibility: Int) {
            activity.binding.abnormalTipView.visibility = visibility
            activity.binding.abnormalTipText.visibility = visibility
        }
    }

    /**
     * Clears the chart's selected point when a touch lands outside the chart's on-screen bounds.
     * For example, with the chart at left 0, top 300, width 1080 and height 400, a touch at rawY
     * 250 is outside, so userTouchPosition resets to -1 and the chart redraws.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event falls back to coordinates 0,0, which the bounds check then treats like any
        // other point.
        val tempX = ev?.rawX?.toInt() ?: 0
        val tempY = ev?.rawY?.toInt() ?: 0
        var isRegionalResponse = false
        val chart = binding.lineChart
        if (chart != null) {
            val location = IntArray(2)
            chart.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + chart.measuredWidth
            val bottom = top + chart.measuredHeight

            // View.getLocationOnScreen() 是相对于屏幕坐标系统，和MotionEvent的RawX值同一坐标系，故可直接对比。
            if (top <= tempY && tempY <= bottom && tempX >= left && tempX <= right) {
                isRegionalResponse = true
            }
        }

        // 未点击到图表区域
        if (!isRegionalResponse) {
            // Redraws only when a point is actually selected, so ordinary touches elsewhere cost
            // no redraw.
            if (binding.lineChart.userTouchPosition != -1) {
                binding.lineChart.userTouchPosition = -1
                binding.lineChart.postInvalidate()
            }
        }
        // The event is always passed on, so scrolling and clicks keep working whether or not the
        // chart selection was cleared.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Loads the native ad once each time its container scrolls into view. The container's tag is
     * the flag: true after a load has started, false again once the container leaves the visible
     * area.
     */
    private fun checkShowNative() {
        val screenVisibleRect = Rect()
        binding.scrollView.getHitRect(screenVisibleRect)
        val nativeContainer = binding.nativeLayout.root
        // Only the boolean result matters here: it tells whether any part of the container is
        // currently visible on screen.
        if (nativeContainer.getLocalVisibleRect(screenVisibleRect)) {
            // With the placeholder already hidden and no native ad ready, there is nothing to
            // show, so the tag stays unset and a later check can try again.
            if (binding.nativeLayout.placeholderAd.visibility != View.VISIBLE && !AdControl.isReady(ADType.NATIVE)) {
                return
            }
            // Stops a second load while the container stays visible across repeated scroll or list
            // updates.
            if (nativeContainer.tag == true) {
                return
            }
            nativeContainer.tag = true
            // The lambda argument and onClose both hide the whole container, while onAdShown
            // reveals it and removes the placeholder.
            AdControl.showNative(
                binding.nativeLayout.rlAd,
                NativeType.Native9,
                StringDecoder.decode("", ""),
                { binding.nativeLayout.root.visibility = View.GONE },
                object : AdEventListener() {
                    override fun onClose() {
                        binding.nativeLayout.root.visibility = View.GONE
                    }

                    override fun onAdShown(platform: Platform, adKey: String, revenue: Double) {
                        super.onAdShown(platform, adKey, revenue)
                        binding.nativeLayout.root.visibility = View.VISIBLE
                        binding.nativeLayout.placeholderAd.visibility = View.GONE
                    }
                })
        } else {
            // Resetting here means scrolling away and back triggers a fresh load attempt.
            nativeContainer.tag = false
        }
    }

    /**
     * Registers the LiveData observers and the bus handlers; each handler runs on the main thread.
     */
    override fun createObserver() {
        super.createObserver()
        // The wind and humidity flags record which texts were actually filled, because divider
        // visibility depends on that combination.
        viewModel.getUiState().localWeather.observe(this) { weatherInfo ->
            var windHit = false
            weatherInfo.wind?.getWindDes(this)?.let {
                windHit = true
                binding.windText.text = it
            }
            var humidityHit = false
            weatherInfo.main?.let { tempInfo ->
                binding.tempText.text = tempInfo.getTempDes()
                binding.rangeTempText.text = tempInfo.getRangTempDes()
                binding.weatherDescText.text = weatherInfo.weather?.getMainDesc(this) ?: ""
                tempInfo.getHumidityDes(this)?.let {
                    humidityHit = true
                    binding.humidityText.text = it
                }
            }
            var abnormalWeather = false
            if (weatherInfo.isAbnormalWeather) {
                abnormalWeather = true
                setPanelVisibility(this, View.VISIBLE)
                binding.abnormalTipText.text = getString(R.string.sense_244, weatherInfo.weather?.getMainDesc(this) ?: "")
            } else {
                setPanelVisibility(this, View.GONE)
            }
            // The divider between wind and humidity appears only when both values are present.
            if (windHit && humidityHit) {
                binding.windHumidityDivider.visibility = View.VISIBLE
            } else {
                binding.windHumidityDivider.visibility = View.GONE
            }
            // The abnormal-weather divider needs the warning plus at least one of humidity or
            // wind. For example, abnormal weather with no humidity but with wind text still shows
            // it.
            if (abnormalWeather) {
                if (humidityHit) {
                    binding.abnormalDivider.visibility = View.VISIBLE
                } else {
                    if (windHit) {
                        binding.abnormalDivider.visibility = View.VISIBLE
                    } else {
                        binding.abnormalDivider.visibility = View.GONE
                    }
                }
            } else {
                binding.abnormalDivider.visibility = View.GONE
            }

            binding.sunriseText.text = weatherInfo.sunRiseTime
            binding.headerLayout.setBackgroundResource(weatherInfo.bgResId)
            binding.bgColorLayout.setBackgroundResource(weatherInfo.bgColorId)
            // A resource id of 0 leaves the previous icon in place.
            if (weatherInfo.resId != 0) {
                binding.weatherIcon.setImageResource(weatherInfo.resId)
            }
            binding.weatherDescText.text = weatherInfo.weather?.getMainDesc(this) ?: ""
            // Cached for the unit-change refresh in initViews.
            currentInfo = weatherInfo
        }
        // The chart section stays hidden until the first forecast arrives.
        viewModel.getUiState().forecastList.observe(this) { chartInfo ->
            binding.chartLayout.visibility = View.VISIBLE
            binding.lineChart.setData(chartInfo)
        }
        // Index 1 is used as the next-day entry; lists of one entry or fewer leave the tomorrow
        // texts untouched.
        viewModel.getUiState().weatherList.observe(this) { weatherList ->
            if (weatherList.size > 1) {
                weatherList[1]?.let {
                    secondInfo = it
                    binding.tomorrowDescText.text = it.weather?.getMainDesc(this) ?: ""
                    it.main?.let { tempInfo ->
                        binding.tomorrowRangeTempText.text = tempInfo.getRangTempDes(StringDecoder.decode("", ""))
                    }
                }
            }

            // The weekly list needs more than two entries; otherwise it keeps its previous
            // visibility and contents.
            if (weatherList.size > 2) {
                binding.weeklyLayout.visibility = View.VISIBLE

                // 获取天气浏览数据
                val weatherWeeklyList = weatherList.toMutableList()
                val weatherWeeklyInfos = arrayListOf<WeatherWeeklyInfo>()
                // Compares the repository's current weather with a copy stored as JSON. A missing
                // or unparsable stored value leaves recommendWeatherInfo null.
                val currentWeatherInfo = viewModel.repository.getCurrentWeather()
                var recommendWeatherInfo: WeatherInfo? = null
                try {
                    val weatherString = SpStore.getString(StringDecoder.decode("", ""), false)
                    recommendWeatherInfo = GsonProvider.get().fromJson(weatherString, WeatherInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The stored entry gets a separately stored int applied through setInfo before
                // use.
                recommendWeatherInfo?.run {
                    setInfo(SpStore.getInt(StringDecoder.decode("", ""), false))
                }

                // 当前天气缓存与最新拉取的天气数据相差一整天
                val needShowRecommendWeatherInfo =
                    currentWeatherInfo?.isOneDayOffset(recommendWeatherInfo?.dt ?: 0L) ?: false
                // When the stored entry is exactly one day away from the current weather, it is
                // put first and six rows are shown instead of five. For example, seven fetched
                // entries become eight after the insert, and take(6) keeps the stored day plus
                // five fetched ones.
                val showCount: Int
                if (needShowRecommendWeatherInfo && recommendWeatherInfo != null) {
                    // 添加前一天的天气数据
                    weatherWeeklyList.add(0, recommendWeatherInfo)
                    showCount = 6
                } else {
                    showCount = 5
                }
                weatherWeeklyList.take(showCount).forEachIndexed { index, weatherInfo ->
                    val showWeekDay = weatherInfo.showWeekDay
                    // The first rows get fixed string titles and later rows use their weekday.
                    // With the extra day, indices 0 to 2 map to sense_252, sense_234 and
                    // sense_235. Without it, indices 0 and 1 map to sense_234 and sense_235 and
                    // index 2 uses its weekday.
                    val title = when (index) {
                        0 -> if (needShowRecommendWeatherInfo) {
                            StringUtils.getString(R.string.sense_252)
                        } else {
                            StringUtils.getString(R.string.sense_234)
                        }

                        1 -> if (needShowRecommendWeatherInfo) {
                            StringUtils.getString(R.string.sense_234)
                        } else {
                            StringUtils.getString(R.string.sense_235)
                        }

                        2 -> if (needShowRecommendWeatherInfo) {
                            StringUtils.getString(R.string.sense_235)
                        } else {
                            showWeekDay
                        }

                        else -> showWeekDay
                    }
                    weatherWeeklyInfos.add(WeatherWeeklyInfo(title, weatherInfo))
                }
                val dividerItemDecoration = VerticalDividerItemDecoration(
                    Utils.getApp(),
                    DensityUtils.dp2px(1f),
                    ContextCompat.getColor(Utils.getApp(), R.color.color_weather_weekly_div_bg)
                )
                // The observer can fire many times, so the divider decoration is added only while
                // none exists, to avoid stacking dividers.
                if (binding.weeklyRecyclerView.itemDecorationCount == 0) binding.weeklyRecyclerView.addItemDecoration(dividerItemDecoration)
                binding.weeklyRecyclerView.adapter = adapter
                adapter.setList(weatherWeeklyInfos)
            }
            // Runs after every list update, not only when the weekly section was rebuilt, so the
            // ad slot is re-checked each time.
            checkShowNative()
        }

        (ApplicationScopeViewModelProvider.a() as EventBusCore).b(
            this,
            StatusEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { value: Any ->
            val event = value as StatusEvent
            // Only status 0 triggers an update; the city label is refreshed first and weather is
            // then requested for that city.
            if (event.status == 0) {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.cityText.text = CityOrient.getCityName()
                    viewModel.requestWeather()
                }
            }
        }

        (ApplicationScopeViewModelProvider.a() as EventBusCore).b(
            this,
            CitySwitchEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { value: Any ->
            val event = value as CitySwitchEvent
            // A fresh dialog is built on every switch event, carrying the current, old and new
            // cities as arguments.
            lifecycleScope.launch(Dispatchers.Main) {
                locationDialog?.dismiss()
                val dialog = LocationChooseDialog()
                val bundle = Bundle()
                bundle.putParcelable(StringDecoder.decode("", ""), currentCity)
                bundle.putParcelable(StringDecoder.decode("", ""), event.oldCity)
                bundle.putParcelable(StringDecoder.decode("", ""), event.newCity)
                dialog.arguments = bundle
                locationDialog = dialog
                // 如果是切换定位
                if (event.oldCity == event.newCity) {
                    // 更新selectCity
                    CityOrient.updateCity(event.oldCity, true, false)

                    // 更新UI
                    binding.cityText.text = CityOrient.getCityName()
                    // Old and new city are equal here, so the city is updated in place and weather
                    // is refetched without asking the user.
                    viewModel.requestWeather()
                } else {
                    // 展示弹窗
                    if (locationDialog?.isVisible == false) {
                        // For a real city change the user confirms in the dialog instead of the
                        // city updating directly.
                        locationDialog?.show(
                            supportFragmentManager,
                            StringDecoder.decode("", "")
                        )
                    }
                }
            }
        }

        (ApplicationScopeViewModelProvider.a() as EventBusCore).b(
            this,
            CitySelectEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { value: Any ->
            val event = value as CitySelectEvent
            // The selected city is kept for later switch dialogs, and a stored string entry is
            // cleared before the city is applied and weather is requested.
            currentCity = event.city
            SpStore.putString(StringDecoder.decode("", ""), null, false)
            lifecycleScope.launch(Dispatchers.Main) {
                CityOrient.updateCity(event.city, true, false)
                binding.cityText.text = CityOrient.getCityName()
                viewModel.requestWeather()
            }
        }

        (ApplicationScopeViewModelProvider.a() as EventBusCore).b(
            this,
            RefreshEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { value: Any ->
            value as RefreshEvent
            // Refresh events reload only the local weather and leave the city unchanged.
            viewModel.requestLocalWeather()
        }
    }

    /**
     * Window flags are set before super.onCreate so the transparent, full-screen status bar is in
     * place before content is laid out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        binding = ActivityWeatherParticularsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersiveHelper.setup(this, false)
        // Pads the header and offsets the title bar so they sit below the system bar inset.
        WindowInsetsHelper.applyTopPadding(binding.headerLayout, 48)
        WindowInsetsHelper.applyTopMargin(binding.titleBar, 0)

        // A missing extra becomes an empty source, which is still logged with both events.
        val source = intent?.getStringExtra(EXTRA_PARAM) ?: ""
        val eventId = StringDecoder.decode("", "")
        EventReport.logEvent(eventId, StringDecoder.decode("", "") to source)
        EventReport.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") to source)

        lifecycleScope.launch(Dispatchers.Main) {
            binding.cityText.text = CityOrient.getCityName()
        }
        binding.unitText.text = WeatherInfo.unit
        viewModel.requestLocalWeather()

        // Three paths: open the app's settings page when PermissionHelper says so, request a
        // location fix when permission is already held, or otherwise ask for the permission.
        binding.locationLayout.onClick {
            if (PermissionHelper.shouldOpenSettings(this)) {
                val intent = Intent().apply {
                    action = StringDecoder.decode("", "")
                    addCategory(StringDecoder.decode("", ""))
                    data = Uri.parse("package:" + packageName)
                }
                startActivity(intent)
            } else if (PermissionHelper.hasLocationPermission(this)) {
                CityOrient.requestLocation(this, true)
            } else {
                permissionLauncher.launch(StringDecoder.decode("", ""))
            }
        }
        // Unless the stored source extra equals one particular value, leaving first goes through
        // showAdThen and finishes afterwards.
        val backCallBack = onBackPressedDispatcher.addCallback {
            val sourceParam = intent?.getStringExtra(StringDecoder.decode("", "")) ?: ""
            if (sourceParam != StringDecoder.decode("", "")) {
                showAdThen(StringDecoder.decode("", "")) { finish() }
            } else {
                finish()
            }
        }
        // The on-screen back button reuses the system back callback, so both exits follow the same
        // ad rule.
        binding.backButton.onClick {
            backCallBack.handleOnBackPressed()
        }

        // Re-formats the cached values after a unit change: texts come from currentInfo and
        // secondInfo, the chart is redrawn, and the adapter rebinds so each row's temperature is
        // formatted again.
        fun refresh() {
            binding.unitText.text = WeatherInfo.unit

            binding.tempText.text = currentInfo?.main?.getTempDes()
            binding.tomorrowRangeTempText.text = secondInfo?.main?.getRangTempDes()
            binding.weatherDescText.text = currentInfo?.weather?.getMainDesc(this) ?: ""
            binding.rangeTempText.text = currentInfo?.main?.getRangTempDes()

            binding.lineChart.postInvalidate()
            adapter.notifyDataSetChanged()
        }

        binding.unitLayout.onClick {
            // Avoids showing a popup on a window that is already closing.
            if (isFinishing) return@onClick

            val pop = WeatherUnitPop(this) {
                refresh()
            }
            if (!pop.isShowing) {
                // Errors from showAsDropDown are printed and swallowed, so a failed popup leaves
                // the screen as it was.
                try {
                    pop.showAsDropDown(
                        binding.unitLayout,
                        DensityUtils.dp2px(15f),
                        0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 监听滚动位置
        var oScrollY = 0f
        // Measured once after the first layout: the fade distance is half the header height.
        OneShotPreDrawListener.add(binding.headerLayout) {
            oScrollY = binding.headerLayout.height / 2f
        }

        // The title bar fades out over that distance. For example, with a 600 px header the
        // distance is 300, so scrollY 150 gives alpha 0.5 and anything past 300 gives 0.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= oScrollY) {
                val alp = scrollY / oScrollY
                binding.titleBar.alpha = 1 - alp
            } else {
                binding.titleBar.alpha = 0.0f
            }
        })

        val app = CustomApp.instance()
        // When news is disabled the feed is hidden; when enabled, its "more" action posts a
        // navigation event and closes this screen.
        if (app.isNewsEnabled()) {
            binding.newsView.initData(
                lifecycleScope = lifecycleScope,
                isHome = false,
                targetDay = R.drawable.sense_img_139,
                targetMonth = getColor(R.color.white),
                targetYear = getColor(R.color.white30),
                restDay = getColor(R.color.white80),
                channelKey = StringDecoder.decode("", ""),
                source = NewsDetailsActivity.Companion.Source.WEATHER,
                clickMoreListener = {
                    (ApplicationScopeViewModelProvider.a() as EventBusCore).c(
                        NavigationEvent(R.id.navigation_articles, ArticlesType.WEATHER, 4),
                        NavigationEvent::class.java.name
                    )
                    finish()
                })
        } else {
            binding.newsView.visibility = View.GONE
        }

        //检查天气权限
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                CityOrient.requestLocation(this, true)
            }
        }
        // The automatic permission prompt happens at most once: a stored flag is set right after
        // launching it, and it is skipped when permission is already granted.
        val hasRequestWeatherPermission = SpStore.getBoolean(StringDecoder.decode("", ""))
        if (!hasRequestWeatherPermission &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(StringDecoder.decode("", ""))
            SpStore.putBoolean(
                StringDecoder.decode("", ""), true, false
            )
        }
        // The banner loads into its own layout, separate from the native slot managed by
        // checkShowNative.
        AdControl.showBanner(binding.adLayout, StringDecoder.decode("", ""))
    }

    /**
     * Latest current-conditions entry, read by the unit refresh; null until the first observation.
     */
    private var currentInfo: WeatherInfo? = null
    /**
     * Created on first use and shared by every weekly-list update, so setList replaces rows rather
     * than swapping adapters.
     */
    private val adapter by lazy { RvWeahterWeeklyForecastAdapter() }
    /**
     * The next-day entry taken from weatherList index 1, used by the unit refresh.
     */
    private var secondInfo: WeatherInfo? = null

    inner class RvWeahterWeeklyForecastAdapter : BaseQuickAdapter<WeatherWeeklyInfo, BaseViewHolder>(
        R.layout.item_weather_weekly_forecast
    ) {
        /**
         * Binds one day row: its title, its description through the application context, and its
         * temperature range formatted with the current unit.
         */
        override fun convert(helper: BaseViewHolder, item: WeatherWeeklyInfo) {
            helper.setText(R.id.tv_day, item.day)
            helper.setText(R.id.tv_weather, item.weatherInfo.weather?.getMainDesc(CTX.getApp().applicationContext) ?: "")
            helper.setText(R.id.tv_temperature, item.weatherInfo.main?.getRangTempDes(StringDecoder.decode("", "")))
        }
    }
}
