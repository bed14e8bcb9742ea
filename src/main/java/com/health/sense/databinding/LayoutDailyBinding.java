/*
 * Binds the daily layout, which must hold three chart views for pressure, rate and glucose. Each
 * chart is a BarChartView class from its own package. bind confirms all three ids and fails on the
 * first missing one. The binding keeps only the root ConstraintLayout.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.pressure.record.widget.BarChartView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutDailyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent.addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyBinding bind(@NonNull View rootView) {
    // Direct children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The generic lookup is cast to the imported pressure BarChartView at assignment, so a
      // different view class under stub_pressure_bar throws a ClassCastException.
      BarChartView stubPressureBar = ViewBindings.findChildViewById(rootView, R.id.stub_pressure_bar);
      if (stubPressureBar == null) {
        id = R.id.stub_pressure_bar;
        break missingId;
      }
      // The fully qualified name separates this BarChartView from the imported pressure one; the
      // rate chart must be exactly that class or a subclass.
      com.health.sense.ui.rate.record.widget.BarChartView stubRate = ViewBindings.findChildViewById(rootView,
          R.id.stub_rate);
      if (stubRate == null) {
        id = R.id.stub_rate;
        break missingId;
      }
      // The glucose chart uses a third BarChartView class, again given by its full package name.
      com.health.sense.ui.glucose.record.widget.BarChartView stubSugar = ViewBindings.findChildViewById(rootView,
          R.id.stub_sugar);
      if (stubSugar == null) {
        id = R.id.stub_sugar;
        break missingId;
      }
      // The three charts are only verified here; callers must look them up again to use them.
      return new LayoutDailyBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
