/*
 * Binds the item_bmi_level layout. inflate builds the view, attaches it to a parent when asked,
 * and hands the root to bind. bind requires iv_level_color, tv_level and tv_level_value, in that
 * order, and throws on the first one absent. Unlike most of these bindings, it stores every child
 * it checks, together with the ConstraintLayout root.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ItemBmiLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLevelColor;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelValue;

  /**
   * Stores the views as given; bind is the entry point that verifies them first.
   */
  public ItemBmiLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLevelColor, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLevelValue) {
    this.rootView = rootView;
    this.ivLevelColor = ivLevelColor;
    this.tvLevel = tvLevel;
    this.tvLevelValue = tvLevelValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only during inflation. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiLevelBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // id is set before every lookup, so a break always carries the id of the child that returned
    // null.
    missingId: {
      id = R.id.iv_level_color;
      ShapeableImageView ivLevelColor = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelColor == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_value;
      AppCompatTextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      // All three children found above are passed on, and the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemBmiLevelBinding((ConstraintLayout) rootView, ivLevelColor, tvLevel, tvLevelValue);
    }
    // The failing id's resource name is appended to the message, so the exception names the exact
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
