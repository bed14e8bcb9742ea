/*
 * Wraps the inflated layout_pressure_data layout in one object. The root is a LinearLayout holding
 * two AppCompatImageView icons and four ThinTextView labels, and each of them is exposed through a
 * final field. Both inflate overloads build the view tree unattached and then hand it to bind.
 * bind looks up every child by id and returns an instance only when all of them are found. getRoot
 * returns the LinearLayout so the caller can place it on screen.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class LayoutPressureDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ThinTextView tvDiastole;

  @NonNull
  public final ThinTextView tvPulse;

  @NonNull
  public final ThinTextView tvSystolic;

  @NonNull
  public final ThinTextView tvType;

  /**
   * Stores the views as given, without any checks; bind is the usual way to get them from an
   * inflated tree.
   */
  public LayoutPressureDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull ThinTextView tvDiastole, @NonNull ThinTextView tvPulse,
      @NonNull ThinTextView tvSystolic, @NonNull ThinTextView tvType) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDiastole = tvDiastole;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPressureDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root whose own XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPressureDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root rather than the parent,
    // then attaches that root by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_pressure_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPressureDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names the first one.
    // For example, with iv_left present but iv_right and tv_pulse missing, id stops at
    // R.id.iv_right.
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      ThinTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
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

      id = R.id.tv_type;
      ThinTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, such as a view from
      // another layout passed to bind.
      return new LayoutPressureDataBinding((LinearLayout) rootView, ivLeft, ivRight, tvDiastole,
          tvPulse, tvSystolic, tvType);
    }
    // getResourceName turns the int id into its package:type/name text for the exception message;
    // an id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
