/*
 * Builds a handle on the step-target item layout, whose root is a LinearLayout. bind checks for
 * iv_select and then tv_steps before it wraps the root. The checks run in that order, so the first
 * absent child is the one reported, and both inflate overloads pass their result through bind.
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

public final class ItemStepTargetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemStepTargetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root and not the parent.
    // The parent still shapes the layout params, and a manual addView follows only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The cast comes after the iv_select check. A wrong root type with iv_select missing
      // therefore reports the missing id, while a wrong root type with iv_select present throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_steps;
      ThinTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      return new ItemStepTargetBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached by break only. If iv_select is found but tv_steps is not, id holds tv_steps and the
    // message ends with its resource name.
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
