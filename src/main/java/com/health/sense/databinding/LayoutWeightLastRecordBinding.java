/*
 * Inflates or wraps the weight last-record layout and exposes its ConstraintLayout root plus the
 * BMI, last and weight value text views. inflate hands the view to bind. bind looks up six
 * children in a fixed order, keeps three of them and throws NullPointerException naming the first
 * one absent.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutWeightLastRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to tv_bmi_value. All three public text views come from the ids ending in _value, while
   * the other three children are only checked for presence.
   */
  @NonNull
  public final TextView bmiValue;

  @NonNull
  public final TextView lastValue;

  @NonNull
  public final TextView weightValue;

  public LayoutWeightLastRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bmiValue, @NonNull TextView lastValue, @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.bmiValue = bmiValue;
    this.lastValue = lastValue;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightLastRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_weight_last_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightLastRecordBinding bind(@NonNull View rootView) {
    // Checks that every required child exists; otherwise reports the first missing id.
    int id;
    // The order is tv_bmi, tv_bmi_value, tv_last, tv_last_value, tv_weight_title, tv_weight_value.
    // For example, if only tv_weight_title is absent, the first four pass, id stops at
    // R.id.tv_weight_title and tv_weight_value is never looked up.
    missingId: {
      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView bmiValue = ViewBindings.findChildViewById(rootView, id);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_last_value;
      TextView lastValue = ViewBindings.findChildViewById(rootView, id);
      if (lastValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all six children are found. A root of another
      // type therefore throws ClassCastException instead of the missing-id error.
      return new LayoutWeightLastRecordBinding((ConstraintLayout) rootView, bmiValue, lastValue,
          weightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
