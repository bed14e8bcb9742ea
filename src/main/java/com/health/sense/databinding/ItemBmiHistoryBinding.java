/*
 * Binds the item_bmi_history layout to a holder with typed child fields. inflate creates the tree
 * from that layout, attaches it to a parent only on request, and calls bind. bind looks up eleven
 * child ids in a fixed order and throws, naming the first one absent. When all are present, it
 * casts the root to ConstraintLayout and keeps six of the children. Those six are the delete icon,
 * the level colour image and the date, level, BMI value and weight value texts.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class ItemBmiHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivLevelColor;

  @NonNull
  public final BoldTextView tvBmiValue;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final BoldTextView tvWeightValue;

  /**
   * Trusts its arguments; the presence checks live in bind, which calls this only after all eleven
   * lookups succeed.
   */
  public ItemBmiHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDelete,
      @NonNull ShapeableImageView ivLevelColor, @NonNull BoldTextView tvBmiValue,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLevel,
      @NonNull BoldTextView tvWeightValue) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLevelColor = ivLevelColor;
    this.tvBmiValue = tvBmiValue;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent provide LayoutParams while deferring the add.
    // With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_bmi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiHistoryBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // A break leaves id holding the failing child's id and falls through to the throw; a full pass
    // returns from inside.
    missingId: {
      // iv_bg, iv_line, tv_bmi, tv_level_value and tv_weight are required to exist but are not
      // stored.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_level_color;
      ShapeableImageView ivLevelColor = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelColor == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      BoldTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      // Each lookup is typed to the class the field expects, so tv_date is read as an
      // AppCompatTextView here.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      BoldTextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      return new ItemBmiHistoryBinding((ConstraintLayout) rootView, ivDelete, ivLevelColor, tvBmiValue,
          tvDate, tvLevel, tvWeightValue);
    }
    // For example, a layout missing tv_level but holding the six ids before it reports tv_level's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
