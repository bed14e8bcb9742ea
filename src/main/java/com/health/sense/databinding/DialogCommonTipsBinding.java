/*
 * Creates the typed holder for the dialog_common_tips layout. Both inflate overloads build the
 * tree from that layout, add it to a parent only on request, and pass the root to bind. bind walks
 * six child ids in a fixed sequence and throws a NullPointerException carrying the resource name
 * of the first one not found. When all six exist, bind keeps the ConstraintLayout root and four of
 * the children as final fields.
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

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * tvCancel, tvGet and tvTitle are all BoldTextView, so their order in the constructor call is
   * checked by nothing but the code itself.
   */
  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvGet;

  @NonNull
  public final BoldTextView tvTitle;

  public DialogCommonTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvCancel, @NonNull AppCompatTextView tvDesc,
      @NonNull BoldTextView tvGet, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // Breaking out of the labelled block skips the constructor call and falls through to the
    // throw, with id naming the failed lookup.
    missingId: {
      id = R.id.cl_part_1;
      // A non-ViewGroup root makes findChildViewById return null at once, so the failure names
      // cl_part_1.
      ConstraintLayout clPart1 = ViewBindings.findChildViewById(rootView, id);
      if (clPart1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get;
      BoldTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // cl_part_1 and iv_close must be present for bind to return, though neither is stored. A
      // root that is not a ConstraintLayout raises ClassCastException here.
      return new DialogCommonTipsBinding((ConstraintLayout) rootView, tvCancel, tvDesc, tvGet,
          tvTitle);
    }
    // The id kept from the break is turned into its package:type/entry name. For example, tv_desc
    // is reported if the description view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("", "").concat(missingId));
  }
}
