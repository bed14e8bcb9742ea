/*
 * Inflates or wraps the weather unit popup layout and exposes its LinearLayout root. bind confirms
 * that the tv_unit_c and tv_unit_f children exist before building the binding, and both inflate
 * overloads go through it.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutWeatherUnitPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWeatherUnitPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherUnitPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherUnitPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. addView does the attaching, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_weather_unit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherUnitPopBinding bind(@NonNull View rootView) {
    // Checks that every required child exists; otherwise reports the first missing id.
    int id;
    // After a break, id is the first absent child in the order tv_unit_c, then tv_unit_f.
    // getResourceName turns that id into the text appended to the exception message.
    missingId: {
      id = R.id.tv_unit_c;
      AppCompatTextView tvUnitC = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitC == null) {
        break missingId;
      }

      id = R.id.tv_unit_f;
      AppCompatTextView tvUnitF = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitF == null) {
        break missingId;
      }

      // Only the root is stored; the two text views are checked for presence. The LinearLayout
      // cast runs only after both are found.
      return new LayoutWeatherUnitPopBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
