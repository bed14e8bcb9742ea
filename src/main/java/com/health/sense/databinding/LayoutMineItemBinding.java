/*
 * Binds the layout_mine_item layout, whose root is a LinearLayout. It exposes an image, a
 * red-marker ShapeableImageView and two ThinTextViews. inflate creates the view tree and passes it
 * to bind. bind looks up iv_img, iv_red, tv_hint and tv_item in that order and casts the root
 * along the way. It either returns a binding holding all four views or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final ShapeableImageView ivRed;

  @NonNull
  public final ThinTextView tvHint;

  @NonNull
  public final ThinTextView tvItem;

  /**
   * The parameter order matches the field order and the lookup order. tvHint and tvItem are both
   * ThinTextView, so swapping those arguments would still compile.
   */
  public LayoutMineItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImg,
      @NonNull ShapeableImageView ivRed, @NonNull ThinTextView tvHint, @NonNull ThinTextView tvItem) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRed = ivRed;
    this.tvHint = tvHint;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break reports the right view.
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ShapeableImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      // The root is cast after the two image lookups. If the root is not a LinearLayout,
      // ClassCastException is thrown before either text view is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_hint;
      ThinTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // tv_item is checked last. If only it is missing, the three earlier lookups succeed and the
      // error names tv_item.
      id = R.id.tv_item;
      ThinTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // main is the root that was cast above. The four children go in the same order as the
      // constructor parameters.
      return new LayoutMineItemBinding(main, ivImg, ivRed, tvHint, tvItem);
    }
    // This is reached only when a lookup fails. getResourceName turns the int id into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
