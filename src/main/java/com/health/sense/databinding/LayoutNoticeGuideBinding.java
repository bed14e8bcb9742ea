/*
 * Binds the notice-guide layout, exposing its ConstraintLayout root and the tvOpen bold text view.
 * inflate loads the layout and passes the root to bind. bind requires both tv_open and tv_title to
 * be present, but keeps only tvOpen.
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

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class LayoutNoticeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvOpen;

  public LayoutNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvOpen) {
    this.rootView = rootView;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached unless attachToParent is true; in that case it is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.layout_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeGuideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being sought, so a break leaves it naming the failed lookup.
    missingId: {
      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is only checked for presence and is never stored, so a layout without it fails
      // here even though no field needs it.
      ThinTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new LayoutNoticeGuideBinding((ConstraintLayout) rootView, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name of the missing id follows the decoded prefix in the exception
    // message.
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
