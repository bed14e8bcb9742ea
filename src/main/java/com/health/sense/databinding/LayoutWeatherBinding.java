/*
 * Inflates or wraps the weather layout and exposes its ConstraintLayout root, weather image and
 * two text views as final fields. Each inflate overload hands the new view to bind. bind looks the
 * three children up in order and builds the binding only when all are found; otherwise it throws
 * NullPointerException ending with the missing id's resource name.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView weatherIcon;

  @NonNull
  public final AppCompatTextView tempText;

  @NonNull
  public final AppCompatTextView unitText;

  public LayoutWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView weatherIcon, @NonNull AppCompatTextView tempText,
      @NonNull AppCompatTextView unitText) {
    this.rootView = rootView;
    this.weatherIcon = weatherIcon;
    this.tempText = tempText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater does not attach it. addView
    // attaches it when asked, so passing true with a null parent fails.
    View root = inflater.inflate(R.layout.layout_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherBinding bind(@NonNull View rootView) {
    // Checks that every required child exists; otherwise reports the first missing id.
    int id;
    // Lookups run iv_weather, then tv_temp, then tv_unit. If tv_temp is absent, the block breaks
    // with id at R.id.tv_temp and tv_unit is never checked.
    missingId: {
      id = R.id.iv_weather;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id error.
      return new LayoutWeatherBinding((ConstraintLayout) rootView, weatherIcon, tempText, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
