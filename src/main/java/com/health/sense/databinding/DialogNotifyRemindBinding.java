/*
 * Binds the notification-reminder dialog layout, keeping the close icon and the ok text alongside
 * the ConstraintLayout root. Both inflate overloads end in bind, which resolves three children in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class DialogNotifyRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final BoldTextView okText;

  public DialogNotifyRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull BoldTextView okText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_notify_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when children are missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // ll_bottom must be present though no field keeps it.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView okText = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (okText == null) {
        break missingId;
      }

      return new DialogNotifyRemindBinding(rootView_, closeIcon, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ll_bottom is absent but both other views exist, the message ends with the ll_bottom
    // resource name from getResourceName.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
