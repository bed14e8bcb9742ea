/*
 * Inflates or wraps the notify_measure_normal_31 layout and checks six children before returning a
 * binding: iv_icon, ll_root2, tv_confirm, tv_later, tv_time and tv_title, in that order. The first
 * absent child stops the search and is named in a NullPointerException. The binding keeps only the
 * root LinearLayout.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class NotifyMeasureNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyMeasureNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMeasureNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMeasureNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false yields layout parameters for it without attaching;
    // the manual addView needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.notify_measure_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMeasureNormal31Binding bind(@NonNull View rootView) {
    int id;
    // Every step records its id first, so the exception names the earliest gap. For example, with
    // iv_icon, ll_root2 and tv_confirm found but tv_later missing, id is R.id.tv_later, and
    // tv_time and tv_title are never looked up.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs after iv_icon is found, so a missing iv_icon is reported before a wrong root
      // type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyMeasureNormal31Binding(llRoot);
    }
    // The missing id's resource name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
