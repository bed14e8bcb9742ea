/*
 * Binds a layout whose root is itself a BarChartView, so no child lookup is needed. inflate loads
 * the layout and calls bind. bind casts the root and passes that same instance as both rootView
 * and barChartAlt.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.sense.ui.pressure.record.widget.BarChartView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutPressureBarBinding implements ViewBinding {
  @NonNull
  public final BarChartView rootView;

  @NonNull
  public final BarChartView barChartAlt;

  /**
   * The barChart parameter is stored as barChartAlt. bind passes the root for both arguments, so
   * both fields refer to one view.
   */
  public LayoutPressureBarBinding(@NonNull BarChartView rootView, @NonNull BarChartView barChart) {
    this.rootView = rootView;
    this.barChartAlt = barChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPressureBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPressureBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached unless attachToParent is true; in that case parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_pressure_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPressureBarBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException carrying only the decoded message. No resource name
    // is appended, since no id was looked up.
    if (rootView == null) {
      throw new NullPointerException(StringHelper.decode("", ""));
    }

    // Throws ClassCastException if the layout's root element is not a BarChartView.
    BarChartView barChart = (BarChartView) rootView;

    return new LayoutPressureBarBinding(barChart, barChart);
  }
}
