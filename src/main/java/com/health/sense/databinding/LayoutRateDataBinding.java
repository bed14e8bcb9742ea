/*
 * Wraps the inflated layout_rate_data layout in one object. The root is a LinearLayout holding two
 * AppCompatImageView icons and three ThinTextView labels, and each is available through a final
 * field. inflate builds the tree unattached, optionally adds it to a parent, then calls bind. bind
 * resolves every child by id, or throws naming the first one it cannot find. getRoot returns the
 * LinearLayout.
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

public final class LayoutRateDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ThinTextView tvBpm;

  @NonNull
  public final ThinTextView tvStatus;

  @NonNull
  public final ThinTextView tvType;

  /**
   * Assigns the views with no validation, so a direct caller must supply matching non-null views.
   */
  public LayoutRateDataBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull ThinTextView tvBpm,
      @NonNull ThinTextView tvStatus, @NonNull ThinTextView tvType) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvBpm = tvBpm;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root whose XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view as the layout root for bind. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_rate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the failed view. For
    // example, if tv_bpm and tv_type are both absent, the message names tv_bpm because it is
    // checked first.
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

      id = R.id.tv_bpm;
      ThinTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ThinTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ThinTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutRateDataBinding((LinearLayout) rootView, ivLeft, ivRight, tvBpm, tvStatus,
          tvType);
    }
    // The resource name turns a bare int id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
