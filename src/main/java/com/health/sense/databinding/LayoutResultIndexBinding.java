/*
 * Gives typed access to the views of the result index layout: a mask group with its button text, a
 * count text, high, low and normal count and companion texts, and a CircleScaleView. Callers
 * either inflate the layout, which feeds straight into bind, or call bind on a tree inflated
 * elsewhere. bind walks seventeen required ids in a fixed order, stops at the first one missing
 * and reports it by resource name. Only when all are found is the binding built, and its ten
 * fields then stay fixed references into that tree.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.widget.CircleScaleView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class LayoutResultIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field shows or hides all mask views together.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final ThinTextView countText;

  @NonNull
  public final AppCompatTextView highCountText;

  @NonNull
  public final BoldTextView highProText;

  @NonNull
  public final AppCompatTextView lowCountText;

  @NonNull
  public final BoldTextView lowProText;

  @NonNull
  public final BoldTextView maskButtonText;

  @NonNull
  public final AppCompatTextView normalCountText;

  @NonNull
  public final BoldTextView normalProText;

  @NonNull
  public final CircleScaleView circleView;

  /**
   * Receives views already found by bind and does no lookup or checking of its own; the NonNull
   * marks are annotations only, so a direct caller must itself pass views from the same tree.
   */
  public LayoutResultIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Group maskGroup,
      @NonNull ThinTextView countText, @NonNull AppCompatTextView highCountText,
      @NonNull BoldTextView highProText, @NonNull AppCompatTextView lowCountText,
      @NonNull BoldTextView lowProText, @NonNull BoldTextView maskButtonText,
      @NonNull AppCompatTextView normalCountText, @NonNull BoldTextView normalProText,
      @NonNull CircleScaleView circleView) {
    this.rootView = rootView;
    this.maskGroup = maskGroup;
    this.countText = countText;
    this.highCountText = highCountText;
    this.highProText = highProText;
    this.lowCountText = lowCountText;
    this.lowProText = lowProText;
    this.maskButtonText = maskButtonText;
    this.normalCountText = normalCountText;
    this.normalProText = normalProText;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; the manual
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_result_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultIndexBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so on a break id names the first missing child.
    // Example: if ll_low and tv_title are both absent, the break at ll_low leaves id equal to
    // R.id.ll_low and only that name is reported.
    missingId: {
      id = R.id.group_mask;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      // iv_mask, ll_high, ll_low, ll_normal, tv_count_desc, tv_mask and tv_title are looked up
      // only to require them; the binding keeps no reference to any of these seven.
      id = R.id.iv_mask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ll_high;
      RelativeLayout llHigh = ViewBindings.findChildViewById(rootView, id);
      if (llHigh == null) {
        break missingId;
      }

      id = R.id.ll_low;
      RelativeLayout llLow = ViewBindings.findChildViewById(rootView, id);
      if (llLow == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      RelativeLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ThinTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      ThinTextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_high_count;
      AppCompatTextView highCountText = ViewBindings.findChildViewById(rootView, id);
      if (highCountText == null) {
        break missingId;
      }

      id = R.id.tv_high_pro;
      BoldTextView highProText = ViewBindings.findChildViewById(rootView, id);
      if (highProText == null) {
        break missingId;
      }

      id = R.id.tv_low_count;
      AppCompatTextView lowCountText = ViewBindings.findChildViewById(rootView, id);
      if (lowCountText == null) {
        break missingId;
      }

      id = R.id.tv_low_pro;
      BoldTextView lowProText = ViewBindings.findChildViewById(rootView, id);
      if (lowProText == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      BoldTextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_mask_btn;
      BoldTextView maskButtonText = ViewBindings.findChildViewById(rootView, id);
      if (maskButtonText == null) {
        break missingId;
      }

      id = R.id.tv_normal_count;
      AppCompatTextView normalCountText = ViewBindings.findChildViewById(rootView, id);
      if (normalCountText == null) {
        break missingId;
      }

      id = R.id.tv_normal_pro;
      BoldTextView normalProText = ViewBindings.findChildViewById(rootView, id);
      if (normalProText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      CircleScaleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutResultIndexBinding((ConstraintLayout) rootView, maskGroup, countText,
          highCountText, highProText, lowCountText, lowProText, maskButtonText, normalCountText,
          normalProText, circleView);
    }
    // Runs only after a break; the id left by the failing step becomes a resource name that is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
