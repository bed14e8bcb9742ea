/*
 * Wraps the views of the BMI share layout, so callers reach its date text, weight text and nested
 * value-level block through typed fields instead of repeated id lookups. Either inflate the layout
 * with one of the inflate methods, which then call bind, or call bind directly on a root that was
 * inflated elsewhere. bind checks that every expected id is present under the root before it
 * builds the binding. The chart child is handed to LayoutBmiValueLevelShareBinding.bind, so the
 * nested block gets its own typed fields.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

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

public final class LayoutBmiShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView weight;

  @NonNull
  public final LayoutBmiValueLevelShareBinding valueLevel;

  public LayoutBmiShareBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView weight, @NonNull LayoutBmiValueLevelShareBinding valueLevel) {
    this.rootView = rootView;
    this.date = date;
    this.weight = weight;
    this.valueLevel = valueLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The add happens below only on request, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_bmi_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiShareBinding bind(@NonNull View rootView) {
    // Direct children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        id = R.id.cl_content;
        break missingId;
      }
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, R.id.iv_qr);
      if (ivQr == null) {
        id = R.id.iv_qr;
        break missingId;
      }
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (date == null) {
        id = R.id.tv_date;
        break missingId;
      }
      AppCompatTextView weight = ViewBindings.findChildViewById(rootView, R.id.tv_weight);
      if (weight == null) {
        id = R.id.tv_weight;
        break missingId;
      }
      View viewChart = ViewBindings.findChildViewById(rootView, R.id.view_chart);
      if (viewChart == null) {
        id = R.id.view_chart;
        break missingId;
      }
      // The nested bind runs its own id checks, so a missing view inside view_chart throws from
      // there and names that inner id.
      LayoutBmiValueLevelShareBinding binding_valueLevel = LayoutBmiValueLevelShareBinding.bind(viewChart);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutBmiShareBinding((ConstraintLayout) rootView, date, weight, binding_valueLevel);
    }
    // Reached only through break. getResourceName turns the numeric id into its full resource
    // name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
