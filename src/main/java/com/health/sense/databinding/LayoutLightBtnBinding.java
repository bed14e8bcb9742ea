/*
 * Binds the layout_light_btn layout, whose root is a ConstraintLayout. It exposes the light image
 * and the content text. inflate creates the view tree and passes it to bind. bind requires cl_bg,
 * iv_light and tv_content in that order, and it throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutLightBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView contentText;

  @NonNull
  public final AppCompatImageView lightImage;

  /**
   * The constructor takes the image before the text, while the fields declare the text first.
   * Callers must follow the parameter order shown here.
   */
  public LayoutLightBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lightImage, @NonNull BoldTextView contentText) {
    this.rootView = rootView;
    this.lightImage = lightImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching is left to addView so that bind receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.layout_light_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, so cl_bg is a descendant view separate from the
      // root. It must exist, but it is not stored in any field.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_light;
      AppCompatImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      // tv_content is checked last. If cl_bg and iv_light are found but this view is not, the
      // error names tv_content.
      id = R.id.tv_content;
      BoldTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast requires the inflated
      // root to be a ConstraintLayout.
      return new LayoutLightBtnBinding((ConstraintLayout) rootView, lightImage, contentText);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
