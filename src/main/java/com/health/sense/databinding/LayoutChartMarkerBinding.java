/*
 * Binds the chart marker layout after confirming that its content container, date text and weight
 * text exist under the root. Only the root is stored, and the three inner views are checked but
 * not exposed as fields. inflate builds the tree from R.layout.layout_chart_marker and then calls
 * bind.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutChartMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutChartMarkerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartMarkerBinding bind(@NonNull View rootView) {
    // Direct children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The first check; if ll_content is missing, the date and weight lookups never run.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      TextView tvWeight = ViewBindings.findChildViewById(rootView, R.id.tv_weight);
      if (tvWeight == null) {
        id = R.id.tv_weight;
        break missingId;
      }
      // A root that is not a ConstraintLayout throws a ClassCastException here, after all three
      // ids have passed.
      return new LayoutChartMarkerBinding((ConstraintLayout) rootView);
    }
    // The missing id is turned into its resource name and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
