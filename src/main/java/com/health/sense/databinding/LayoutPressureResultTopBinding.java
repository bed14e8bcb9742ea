/*
 * Wraps the inflated layout_pressure_result_top layout in one object. The root is a
 * ConstraintLayout, and the fields expose a date label, three reading labels and a LevelView.
 * inflate creates the tree unattached and passes it to bind. bind needs seven child ids to resolve
 * before it builds an instance, and it exposes five of them through fields. getRoot hands back the
 * ConstraintLayout for the caller to add to a screen.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.main.record.widget.LevelView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class LayoutPressureResultTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThinTextView tvDate;

  @NonNull
  public final ThinTextView tvDiastole;

  @NonNull
  public final ThinTextView tvPulse;

  @NonNull
  public final ThinTextView tvSystolic;

  @NonNull
  public final LevelView viewLevel;

  /**
   * Keeps the references exactly as passed; no null or type checks happen here.
   */
  public LayoutPressureResultTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThinTextView tvDate, @NonNull ThinTextView tvDiastole,
      @NonNull ThinTextView tvPulse, @NonNull ThinTextView tvSystolic,
      @NonNull LevelView viewLevel) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDiastole = tvDiastole;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPressureResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPressureResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout root, so bind receives that
    // root and not the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pressure_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPressureResultTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // All seven ids, including ll_data and tv_hint, must resolve before an instance is built. The
    // first failed lookup exits the block with id still set to that view's id. If only tv_hint is
    // missing, id is R.id.tv_hint when the block is left.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ThinTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      ThinTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      ThinTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      ThinTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      ThinTextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.view_level;
      LevelView viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutPressureResultTopBinding((ConstraintLayout) rootView, tvDate, tvDiastole,
          tvPulse, tvSystolic, viewLevel);
    }
    // Converts the numeric id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
