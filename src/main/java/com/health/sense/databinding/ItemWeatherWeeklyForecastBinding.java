/*
 * Builds a handle on one row of the weekly forecast layout, whose root is a ConstraintLayout. bind
 * checks that the row holds tv_day, tv_temperature and tv_weather children, in that order, and
 * only then wraps the root. Both inflate overloads delegate to bind, so a binding is made only
 * from a layout that has all three children, and the first one absent decides the error.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class ItemWeatherWeeklyForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemWeatherWeeklyForecastBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherWeeklyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherWeeklyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the row root itself while still taking
    // layout params from the parent. Attaching happens by hand afterwards and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_weather_weekly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherWeeklyForecastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast is made only after all three checks pass, so a root of another type throws
      // ClassCastException only when every child is present.
      return new ItemWeatherWeeklyForecastBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. With tv_day and tv_temperature present and tv_weather missing,
    // id holds tv_weather and the message ends with its resource name.
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
