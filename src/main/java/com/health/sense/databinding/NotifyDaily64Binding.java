/*
 * Inflates or wraps the notify_daily_64 layout and exposes its LinearLayout root. bind checks five
 * children in order (ll_add, ll_date, tv_day, tv_month, tv_value) and builds the binding only if
 * all exist. Otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class NotifyDaily64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDaily64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDaily64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDaily64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment. addView attaches the root afterwards,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_daily_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDaily64Binding bind(@NonNull View rootView) {
    // Checks that every required child exists; otherwise reports the first missing id.
    int id;
    missingId: {
      id = R.id.ll_add;
      // ll_add is assigned to a TextView, so the view with that id must be a TextView, or the cast
      // on assignment throws ClassCastException.
      TextView llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing ll_add or ll_date is reported before
      // this type check, while a root that is not a LinearLayout throws here before tv_day is
      // looked up.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only the root is stored; the five children are checked for presence.
      return new NotifyDaily64Binding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
