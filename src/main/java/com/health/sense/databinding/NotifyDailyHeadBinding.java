/*
 * Inflates or wraps the notify_daily_head layout and exposes its LinearLayout root. bind looks up
 * ll_add, ll_date, tv_day, tv_month and tv_value in that order and returns a binding only when all
 * five are found. Otherwise it throws NullPointerException naming the first absent id.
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

public final class NotifyDailyHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and does not attach the root. addView
    // attaches it when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_daily_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyHeadBinding bind(@NonNull View rootView) {
    // Checks that every required child exists; otherwise reports the first missing id.
    int id;
    missingId: {
      id = R.id.ll_add;
      // Typed as TextView, so the view with the ll_add id must be a TextView, or the cast on
      // assignment throws ClassCastException.
      TextView llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // The cast falls between lookups. If tv_month were absent, the first three checks and this
      // cast would pass, and id would stop at R.id.tv_month. A non-LinearLayout root throws here
      // instead.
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

      // The binding keeps only the root; the five children are checked for presence.
      return new NotifyDailyHeadBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
