/*
 * Binds the views of the activity_weather_particulars layout to typed, final fields, so callers
 * reach them without their own findViewById lookups. Callers either use one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by resource ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. When every lookup succeeds, bind hands all the views to the
 * private constructor. The native_layout child is kept as its own LayoutNative9PlaceholderBinding
 * rather than as a raw View.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.healthapplines.healthsense.bloodpressure.R;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.health.sense.ui.news.widget.NewsView;
import com.health.sense.ui.weather.widget.WeatherLineChartView;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from. A re-inflated layout needs a new binding.
 */
public final class ActivityWeatherParticularsBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view. bind casts it to LinearLayout, so a layout with any
     * other root type fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout titleBar;
    /**
     * Looked up under the ID iv_back, not a name matching the field. Likewise, every ...Text field
     * below comes from a tv_-prefixed ID (cityText from tv_city, unitText from tv_unit and so on).
     */
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final BoldTextView cityText;
    @NonNull
    public final LinearLayout unitLayout;
    @NonNull
    public final ThinTextView unitText;
    /**
     * Comes from the ID iv_weather_icon.
     */
    @NonNull
    public final AppCompatImageView weatherIcon;
    @NonNull
    public final BoldTextView tempText;
    @NonNull
    public final ThinTextView rangeTempText;
    @NonNull
    public final ThinTextView weatherDescText;
    @NonNull
    public final LinearLayout bgColorLayout;
    @NonNull
    public final ThinTextView windText;
    /**
     * Declared as a plain View and found under view_wind_humidity_divider. Because the lookup is
     * generic, any widget type placed at that ID satisfies this field.
     */
    @NonNull
    public final View windHumidityDivider;
    @NonNull
    public final ThinTextView humidityText;
    /**
     * abnormalDivider and abnormalTipView come from view_abnormal_divider and view_abnormal_tip,
     * and both are typed as plain View.
     */
    @NonNull
    public final View abnormalDivider;
    @NonNull
    public final View abnormalTipView;
    @NonNull
    public final ThinTextView abnormalTipText;
    @NonNull
    public final ThinTextView sunriseText;
    /**
     * A HorizontalScrollView found under chart_layout, kept separately from lineChart, which is
     * found under line_chart.
     */
    @NonNull
    public final HorizontalScrollView chartLayout;
    @NonNull
    public final WeatherLineChartView lineChart;
    @NonNull
    public final ThinTextView tomorrowDescText;
    @NonNull
    public final ThinTextView tomorrowRangeTempText;
    @NonNull
    public final LinearLayout weeklyLayout;
    /**
     * Comes from the ID rv_weekly.
     */
    @NonNull
    public final RecyclerView weeklyRecyclerView;
    @NonNull
    public final NewsView newsView;
    @NonNull
    public final RelativeLayout adLayout;
    /**
     * A nested binding rather than a view. bind passes the native_layout child to
     * LayoutNative9PlaceholderBinding.bind, so that sub-layout's views are reached through this
     * binding's own members.
     */
    @NonNull
    public final LayoutNative9PlaceholderBinding nativeLayout;

    /**
     * Private, so instances come only from bind. Many parameters share a type, such as the
     * ThinTextView ones, so swapping two arguments in bind's call would still compile but would
     * bind the wrong views.
     */
    private ActivityWeatherParticularsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull AppCompatImageView backButton, @NonNull NestedScrollView scrollView, @NonNull LinearLayout headerLayout, @NonNull LinearLayout locationLayout, @NonNull BoldTextView cityText, @NonNull LinearLayout unitLayout, @NonNull ThinTextView unitText, @NonNull AppCompatImageView weatherIcon, @NonNull BoldTextView tempText, @NonNull ThinTextView rangeTempText, @NonNull ThinTextView weatherDescText, @NonNull LinearLayout bgColorLayout, @NonNull ThinTextView windText, @NonNull View windHumidityDivider, @NonNull ThinTextView humidityText, @NonNull View abnormalDivider, @NonNull View abnormalTipView, @NonNull ThinTextView abnormalTipText, @NonNull ThinTextView sunriseText, @NonNull HorizontalScrollView chartLayout, @NonNull WeatherLineChartView lineChart, @NonNull ThinTextView tomorrowDescText, @NonNull ThinTextView tomorrowRangeTempText, @NonNull LinearLayout weeklyLayout, @NonNull RecyclerView weeklyRecyclerView, @NonNull NewsView newsView, @NonNull RelativeLayout adLayout, @NonNull LayoutNative9PlaceholderBinding nativeLayout) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.locationLayout = locationLayout;
        this.cityText = cityText;
        this.unitLayout = unitLayout;
        this.unitText = unitText;
        this.weatherIcon = weatherIcon;
        this.tempText = tempText;
        this.rangeTempText = rangeTempText;
        this.weatherDescText = weatherDescText;
        this.bgColorLayout = bgColorLayout;
        this.windText = windText;
        this.windHumidityDivider = windHumidityDivider;
        this.humidityText = humidityText;
        this.abnormalDivider = abnormalDivider;
        this.abnormalTipView = abnormalTipView;
        this.abnormalTipText = abnormalTipText;
        this.sunriseText = sunriseText;
        this.chartLayout = chartLayout;
        this.lineChart = lineChart;
        this.tomorrowDescText = tomorrowDescText;
        this.tomorrowRangeTempText = tomorrowRangeTempText;
        this.weeklyLayout = weeklyLayout;
        this.weeklyRecyclerView = weeklyRecyclerView;
        this.newsView = newsView;
        this.adLayout = adLayout;
        this.nativeLayout = nativeLayout;
    }

    /**
     * Fulfils ViewBinding by returning rootView, narrowed to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached
     * until the caller attaches it.
     */
    @NonNull
    public static ActivityWeatherParticularsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeatherParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and adds the view by hand because LayoutInflater.inflate with attachToRoot
        // true returns the parent, not the inflated root that bind needs. A non-null parent with
        // false still lets the inflater build LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.activity_weather_particulars, parent, false);
        // The view is added before bind runs, so if bind then throws, the view is already attached
        // to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a LinearLayout holding every required ID.
     * ViewBindings.findChildViewById searches beneath the root, and the IDs are checked in field
     * order. When several are missing, the error names the earliest one, for example title_bar
     * rather than iv_back.
     */
    @NonNull
    public static ActivityWeatherParticularsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that missing(rootView, id) reports the lookup
        // that just failed.
        int id;
        id = R.id.title_bar;
        LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_back;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missing(rootView, id);
        }
        id = R.id.header_layout;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.location_layout;
        LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
        if (locationLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_city;
        BoldTextView cityText = ViewBindings.findChildViewById(rootView, id);
        if (cityText == null) {
            throw missing(rootView, id);
        }
        id = R.id.unit_layout;
        LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
        if (unitLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_unit;
        ThinTextView unitText = ViewBindings.findChildViewById(rootView, id);
        if (unitText == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_weather_icon;
        AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
        if (weatherIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_temp;
        BoldTextView tempText = ViewBindings.findChildViewById(rootView, id);
        if (tempText == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_range_temp;
        ThinTextView rangeTempText = ViewBindings.findChildViewById(rootView, id);
        if (rangeTempText == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_weather_desc;
        ThinTextView weatherDescText = ViewBindings.findChildViewById(rootView, id);
        if (weatherDescText == null) {
            throw missing(rootView, id);
        }
        id = R.id.bg_color_layout;
        LinearLayout bgColorLayout = ViewBindings.findChildViewById(rootView, id);
        if (bgColorLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_wind;
        ThinTextView windText = ViewBindings.findChildViewById(rootView, id);
        if (windText == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_wind_humidity_divider;
        View windHumidityDivider = ViewBindings.findChildViewById(rootView, id);
        if (windHumidityDivider == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_humidity;
        ThinTextView humidityText = ViewBindings.findChildViewById(rootView, id);
        if (humidityText == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_abnormal_divider;
        View abnormalDivider = ViewBindings.findChildViewById(rootView, id);
        if (abnormalDivider == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_abnormal_tip;
        View abnormalTipView = ViewBindings.findChildViewById(rootView, id);
        if (abnormalTipView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_abnormal_tip;
        ThinTextView abnormalTipText = ViewBindings.findChildViewById(rootView, id);
        if (abnormalTipText == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_sunrise;
        ThinTextView sunriseText = ViewBindings.findChildViewById(rootView, id);
        if (sunriseText == null) {
            throw missing(rootView, id);
        }
        id = R.id.chart_layout;
        HorizontalScrollView chartLayout = ViewBindings.findChildViewById(rootView, id);
        if (chartLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.line_chart;
        WeatherLineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
        if (lineChart == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_tomorrow_desc;
        ThinTextView tomorrowDescText = ViewBindings.findChildViewById(rootView, id);
        if (tomorrowDescText == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_tomorrow_range_temp;
        ThinTextView tomorrowRangeTempText = ViewBindings.findChildViewById(rootView, id);
        if (tomorrowRangeTempText == null) {
            throw missing(rootView, id);
        }
        id = R.id.weekly_layout;
        LinearLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
        if (weeklyLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.rv_weekly;
        RecyclerView weeklyRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (weeklyRecyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.news_view;
        NewsView newsView = ViewBindings.findChildViewById(rootView, id);
        if (newsView == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_layout;
        RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
        if (adLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.native_layout;
        // Fetched as a plain View because it only serves as the root handed to the nested binding
        // below.
        View nativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (nativeLayout == null) {
            throw missing(rootView, id);
        }
        // Built only after every outer lookup has passed. Any failure inside this nested bind
        // therefore comes after all the other views were found.
        LayoutNative9PlaceholderBinding binding_nativeLayout = LayoutNative9PlaceholderBinding.bind(nativeLayout);
        // The cast requires a LinearLayout root. Any other root type throws ClassCastException
        // here, even though all child lookups have already succeeded.
        return new ActivityWeatherParticularsBinding((LinearLayout) rootView, titleBar, backButton, scrollView, headerLayout, locationLayout, cityText, unitLayout, unitText, weatherIcon, tempText, rangeTempText, weatherDescText, bgColorLayout, windText, windHumidityDivider, humidityText, abnormalDivider, abnormalTipView, abnormalTipText, sunriseText, chartLayout, lineChart, tomorrowDescText, tomorrowRangeTempText, weeklyLayout, weeklyRecyclerView, newsView, adLayout, binding_nativeLayout);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw missing(...)
     * and the compiler sees that the branch ends. getResourceName turns the int ID into a name of
     * the form package:id/entry, ending in id/tv_city when that view is absent. An ID unknown to
     * the resources raises Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
