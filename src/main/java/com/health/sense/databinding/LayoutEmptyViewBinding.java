/*
 * Binds the empty-state layout, exposing its icon image and content text on a ConstraintLayout
 * root. inflate builds the tree from R.layout.layout_empty_view and calls bind, and bind can also
 * wrap a root inflated elsewhere. Both children must be present, or bind throws a
 * NullPointerException whose message ends with the missing view's resource name.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView content;

  public LayoutEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.icon = icon;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Direct children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The icon is looked up before the text, so a layout missing both reports iv_icon.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (content == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new LayoutEmptyViewBinding((ConstraintLayout) rootView, icon, content);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
