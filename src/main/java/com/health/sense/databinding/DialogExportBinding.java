/*
 * Binds the export-choice dialog layout, exposing a cancel text and three option texts for
 * glucose, pressure and rate. Both inflate overloads route through bind, which checks five
 * children in order and throws a NullPointerException naming the first missing one; only when all
 * exist does it build the binding around the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class DialogExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView glucoseText;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView rateText;

  public DialogExportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView glucoseText, @NonNull TextView pressureText, @NonNull TextView rateText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.glucoseText = glucoseText;
    this.pressureText = pressureText;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes the root's layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_part_1;
      // The container under cl_part_1 is typed as LinearLayout here and is only required to exist;
      // no field holds it.
      LinearLayout clPart1 = ViewBindings.findChildViewById(rootView, R.id.cl_part_1);
      if (clPart1 == null) {
        break missingId;
      }

      // The cast runs after the first lookup succeeds, so a root of another type gives
      // ClassCastException only once cl_part_1 was found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.tv_cancle);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_glucose;
      TextView glucoseText = ViewBindings.findChildViewById(rootView, R.id.tv_glucose);
      if (glucoseText == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView pressureText = ViewBindings.findChildViewById(rootView, R.id.tv_pressure);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, R.id.tv_rate);
      if (rateText == null) {
        break missingId;
      }

      return new DialogExportBinding(rootView_, cancelText, glucoseText, pressureText, rateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_glucose present but tv_pressure and tv_rate absent, id still holds tv_pressure when
    // the block exits, so that name ends the message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
