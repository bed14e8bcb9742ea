/*
 * Wraps the layout_level_view layout, whose root is a ConstraintLayout. It exposes five views from
 * that layout: group, the level background image, the triangle image, the recycler view and the
 * level text. inflate creates the view tree and passes it to bind, and bind checks the five ids in
 * a fixed order. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id. Otherwise it calls the constructor with the views in that same lookup order.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutLevelViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView levelBackground;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView triangleImage;

  /**
   * The parameters are in lookup order (group, background, triangle, recycler, text), not in the
   * order the fields are declared. Callers must keep this order, because levelBackground and
   * triangleImage could otherwise be swapped when both are image views.
   */
  public LayoutLevelViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView levelBackground, @NonNull AppCompatImageView triangleImage,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView levelText) {
    this.rootView = rootView;
    this.group = group;
    this.levelBackground = levelBackground;
    this.triangleImage = triangleImage;
    this.recyclerView = recyclerView;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached. Attaching happens through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. On failure it names the child that is
    // missing.
    int id;
    missingId: {
      // The checks run in this order: group, iv_level_bg, iv_triangle, recyclerView, tv_level. The
      // first failure stops the remaining lookups.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView levelBackground = ViewBindings.findChildViewById(rootView, id);
      if (levelBackground == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
      if (triangleImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tv_level is checked last. If only it is missing, the four earlier lookups succeed and the
      // error names tv_level.
      id = R.id.tv_level;
      AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor parameters. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLevelViewBinding((ConstraintLayout) rootView, group, levelBackground,
          triangleImage, recyclerView, levelText);
    }
    // This code runs only after a break. getResourceName turns the int id into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
