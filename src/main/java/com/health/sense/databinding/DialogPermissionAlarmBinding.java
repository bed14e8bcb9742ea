/*
 * Binds the alarm-permission dialog layout, exposing the close icon, the alarm text and the open
 * text alongside the ConstraintLayout root. Both inflate overloads end in bind, which checks five
 * children in the order ivAlarm, ivClose, tvAlarm, tvAlarmTip, tvOpen and builds the binding only
 * when all resolve. Otherwise it throws a NullPointerException whose message ends with the
 * resource name of the first missing child.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class DialogPermissionAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView alarmText;

  @NonNull
  public final TextView openText;

  public DialogPermissionAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView alarmText,
      @NonNull TextView openText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.alarmText = alarmText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent set the root's layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_permission_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivAlarm and tvAlarmTip must exist even though the binding keeps no field for them.
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, R.id.ivAlarm);
      if (ivAlarm == null) {
        id = R.id.ivAlarm;
        break missingId;
      }

      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (closeIcon == null) {
        id = R.id.ivClose;
        break missingId;
      }

      AppCompatTextView alarmText = ViewBindings.findChildViewById(rootView, R.id.tvAlarm);
      if (alarmText == null) {
        id = R.id.tvAlarm;
        break missingId;
      }

      AppCompatTextView tvAlarmTip = ViewBindings.findChildViewById(rootView, R.id.tvAlarmTip);
      if (tvAlarmTip == null) {
        id = R.id.tvAlarmTip;
        break missingId;
      }

      TextView openText = ViewBindings.findChildViewById(rootView, R.id.tvOpen);
      if (openText == null) {
        id = R.id.tvOpen;
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogPermissionAlarmBinding((ConstraintLayout) rootView, closeIcon, alarmText,
          openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With ivClose found and tvAlarm missing, id is tvAlarm when the block exits, so that full
    // resource name ends the message and the later lookups are skipped.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
