/*
 * Gives typed access to the views of the fragment_home layout. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks each expected child in
 * a fixed order. It wraps the seven included layouts in their own binding classes and passes the
 * custom views through as they are. The constructor runs only after every lookup succeeds; the
 * first absent id ends the search and is reported by resource name in a NullPointerException.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.main.articles.widget.ArticlesView;
import com.health.sense.ui.weather.widget.WeatherView;
import com.health.sense.ui.widget.BounceScrollView;
import com.health.sense.ui.widget.HomeWaterCardView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the binding of the included placeholder layout, so its children are reached through
   * this object's fields, not by searching rootView.
   */
  @NonNull
  public final LayoutNative8PlaceholderBinding viewAd;

  @NonNull
  public final ArticlesView viewArticles;

  @NonNull
  public final View viewBar;

  @NonNull
  public final LayoutHomeBmiBinding viewBmi;

  @NonNull
  public final LayoutHomeGlucoseBinding viewGlucose;

  @NonNull
  public final LayoutHomeHeartRateBinding viewHeartRate;

  @NonNull
  public final LayoutHomePressureBinding viewPressure;

  @NonNull
  public final LayoutHomeRecordBinding viewRecord;

  /**
   * viewRoot is a child found by id under the root, distinct from rootView, which is the layout's
   * top-level ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final BounceScrollView viewRoot;

  @NonNull
  public final LayoutHomeWalkBinding viewWalk;

  @NonNull
  public final HomeWaterCardView viewWater;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Receives the nested bindings already built by bind; it does no lookups of its own and checks
   * nothing.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNative8PlaceholderBinding viewAd, @NonNull ArticlesView viewArticles,
      @NonNull View viewBar, @NonNull LayoutHomeBmiBinding viewBmi,
      @NonNull LayoutHomeGlucoseBinding viewGlucose, @NonNull LayoutHomeHeartRateBinding viewHeartRate,
      @NonNull LayoutHomePressureBinding viewPressure, @NonNull LayoutHomeRecordBinding viewRecord,
      @NonNull BounceScrollView viewRoot, @NonNull LayoutHomeWalkBinding viewWalk,
      @NonNull HomeWaterCardView viewWater, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.viewAd = viewAd;
    this.viewArticles = viewArticles;
    this.viewBar = viewBar;
    this.viewBmi = viewBmi;
    this.viewGlucose = viewGlucose;
    this.viewHeartRate = viewHeartRate;
    this.viewPressure = viewPressure;
    this.viewRecord = viewRecord;
    this.viewRoot = viewRoot;
    this.viewWalk = viewWalk;
    this.viewWater = viewWater;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, so a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first null, so when several children are missing only the earliest in
    // this sequence is reported. Example: with both view_bmi and view_water absent, id is
    // R.id.view_bmi at the break.
    missingId: {
      // cl_content, iv_bottom_bg and iv_top_bg are required like the rest. A layout lacking any of
      // them fails here, before the later children are checked.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Typed as View because this id marks an include; typed access to its contents comes from
      // the binding made right after the null check.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative8PlaceholderBinding binding_viewAd = LayoutNative8PlaceholderBinding.bind(viewAd);

      id = R.id.view_articles;
      ArticlesView viewArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewArticles == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_bmi;
      View viewBmi = ViewBindings.findChildViewById(rootView, id);
      if (viewBmi == null) {
        break missingId;
      }
      LayoutHomeBmiBinding binding_viewBmi = LayoutHomeBmiBinding.bind(viewBmi);

      id = R.id.view_glucose;
      View viewGlucose = ViewBindings.findChildViewById(rootView, id);
      if (viewGlucose == null) {
        break missingId;
      }
      LayoutHomeGlucoseBinding binding_viewGlucose = LayoutHomeGlucoseBinding.bind(viewGlucose);

      id = R.id.view_heart_rate;
      View viewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartRate == null) {
        break missingId;
      }
      LayoutHomeHeartRateBinding binding_viewHeartRate = LayoutHomeHeartRateBinding.bind(viewHeartRate);

      id = R.id.view_pressure;
      View viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }
      LayoutHomePressureBinding binding_viewPressure = LayoutHomePressureBinding.bind(viewPressure);

      id = R.id.view_record;
      View viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }
      LayoutHomeRecordBinding binding_viewRecord = LayoutHomeRecordBinding.bind(viewRecord);

      id = R.id.view_root;
      // The generic lookup casts to BounceScrollView at this assignment. A view_root of another
      // class throws ClassCastException instead of the missing-id exception.
      BounceScrollView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.view_walk;
      View viewWalk = ViewBindings.findChildViewById(rootView, id);
      if (viewWalk == null) {
        break missingId;
      }
      LayoutHomeWalkBinding binding_viewWalk = LayoutHomeWalkBinding.bind(viewWalk);

      id = R.id.view_water;
      HomeWaterCardView viewWater = ViewBindings.findChildViewById(rootView, id);
      if (viewWater == null) {
        break missingId;
      }

      id = R.id.weather_view;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // All thirteen arguments are non-null here. The seven included layouts go in as bindings,
      // the rest as views, and rootView is cast to ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_viewAd, viewArticles,
          viewBar, binding_viewBmi, binding_viewGlucose, binding_viewHeartRate, binding_viewPressure,
          binding_viewRecord, viewRoot, binding_viewWalk, viewWater, weatherView);
    }
    // id still holds the value from the last assignment before the break, which identifies the
    // child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A throw instead of a null return means callers never see a partly bound object. The message
    // is StringDecoder.decode's result with the resource name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
