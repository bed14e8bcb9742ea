/*
 * Binds the item_articles layout. inflate creates the tree from that layout, attaches it to a
 * parent only when asked, and hands the root to bind. bind checks six child ids in order and
 * throws on the first one missing, naming its resource. On success, it keeps the ConstraintLayout
 * root and the fl_image FrameLayout as fields.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ItemArticlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  /**
   * Stores the views unchecked; bind is the path that verifies the layout before calling this.
   */
  public ItemArticlesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImage) {
    this.rootView = rootView;
    this.flImage = flImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. The attach step is explicit, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // A missing child jumps past the return to the throw below, with id naming the child that was
    // not found.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // iv_image through tv_title must exist for bind to succeed, but only fl_image is carried
      // into the binding.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ShapeableImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_bg;
      ShapeableImageView ivPlaceholderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderBg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      ThinTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemArticlesBinding((ConstraintLayout) rootView, flImage);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
