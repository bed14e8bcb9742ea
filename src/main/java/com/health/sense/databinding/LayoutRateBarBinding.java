/*
 * Wraps layout_rate_bar, whose root is itself a BarChartView, so there is no child lookup. inflate
 * creates that root unattached and bind casts it directly. Both fields refer to the same chart
 * object.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.sense.ui.rate.record.widget.BarChartView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutRateBarBinding implements ViewBinding {
  @NonNull
  public final BarChartView rootView;

  @NonNull
  public final BarChartView chartView;

  /**
   * Callers from bind pass the same view for both arguments.
   */
  public LayoutRateBarBinding(@NonNull BarChartView rootView, @NonNull BarChartView chartView) {
    this.rootView = rootView;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the chart root; it is attached afterwards only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rate_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateBarBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check throws
    // NullPointerException with the decoded message before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Throws ClassCastException if the given view is not a BarChartView.
    BarChartView chartView = (BarChartView) rootView;
    return new LayoutRateBarBinding(chartView, chartView);
  }
}
