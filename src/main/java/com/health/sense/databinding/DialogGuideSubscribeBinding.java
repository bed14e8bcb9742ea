/*
 * Binds the subscription-guide dialog layout, keeping only the close icon and the open text as
 * fields beside the ConstraintLayout root. Both inflate overloads lead into bind, which checks
 * five children in a fixed order and builds the binding when all resolve; otherwise it throws a
 * NullPointerException whose message ends with the missing child's resource name.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class DialogGuideSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final BoldTextView openText;

  public DialogGuideSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull BoldTextView openText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.openText = openText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_guide_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_part_1;
      // cl_part_1, iv_bg and tv_vip_text are required to exist even though the binding keeps no
      // reference to them.
      ConstraintLayout clPart1 = ViewBindings.findChildViewById(rootView, R.id.cl_part_1);
      if (clPart1 == null) {
        break missingId;
      }

      // Cast after cl_part_1 is found; a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView openText = ViewBindings.findChildViewById(rootView, R.id.tv_open);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      BoldTextView tvVipText = ViewBindings.findChildViewById(rootView, R.id.tv_vip_text);
      if (tvVipText == null) {
        break missingId;
      }

      return new DialogGuideSubscribeBinding(rootView_, closeIcon, openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Order decides the reported name: if iv_bg and tv_open are both missing, the block exits at
    // iv_bg, so its resource name is reported.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
