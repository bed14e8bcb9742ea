/*
 * Binds the water add layout, exposing an add image and a finish image found by id plus a
 * container field that is the RelativeLayout root itself. inflate always ends in bind, which
 * requires both image ids and throws on the first one missing. Because the container comes from
 * the root and not from a lookup, only the two image ids can cause a bind to fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutWaterAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final AppCompatImageView finishImage;

  /**
   * No id lookup backs this field, so it can never be the cause of a bind failure; it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  public LayoutWaterAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addImage, @NonNull AppCompatImageView finishImage,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.finishImage = finishImage;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets it supply layout params; the manual addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterAddBinding bind(@NonNull View rootView) {
    int id;
    // Only the two image ids are checked, each after setting id, so a break leaves id on the
    // missing image and the code after the block reports it.
    missingId: {
      id = R.id.iv_water_add;
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.iv_water_finish;
      AppCompatImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout has already thrown ClassCastException at the container
      // cast just above, so this cast cannot fail.
      return new LayoutWaterAddBinding((RelativeLayout) rootView, addImage, finishImage,
          containerLayout);
    }
    // Reached only through a break; the failing id becomes a resource name appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
