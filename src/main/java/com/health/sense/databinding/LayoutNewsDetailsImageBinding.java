/*
 * Wraps the inflated news-details image layout, giving direct access to its ConstraintLayout root
 * and the ivImage view without repeated lookups. Both inflate overloads inflate the layout and
 * hand the result to bind, which builds the object. Before building it, bind checks that iv_image,
 * iv_placeholder and iv_placeholder_bg all exist, but it keeps only the root and ivImage.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutNewsDetailsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  public LayoutNewsDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply layout parameters without adding the view.
    // The view is added just below, and only when attachToParent is true, so that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_news_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsImageBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A null lookup breaks out of the
    // labeled block, so the exception below names exactly the child that failed.
    missingId: {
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

      // The two placeholder views must exist but are not stored. The cast requires the layout's
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutNewsDetailsImageBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. For example, if iv_placeholder is absent, id still
    // holds R.id.iv_placeholder, and its full resource name is appended to the decoded prefix.
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
