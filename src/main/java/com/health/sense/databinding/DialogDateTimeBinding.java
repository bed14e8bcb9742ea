/*
 * Wraps the date-and-time dialog layout so callers reach its close icon, picker and two text
 * buttons through typed final fields. Both inflate overloads end in bind, which looks up each
 * required child and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing child.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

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
import com.library.picker.time.DateTimePicker;
import com.ui.basers.widget.BoldTextView;

public final class DialogDateTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final DateTimePicker timePicker;

  @NonNull
  public final BoldTextView deleteText;

  @NonNull
  public final BoldTextView okText;

  public DialogDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull DateTimePicker timePicker,
      @NonNull BoldTextView deleteText, @NonNull BoldTextView okText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.timePicker = timePicker;
    this.deleteText = deleteText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent; attaching happens separately below, and when attachToParent is true parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_part_1;
      // cl_part_1 is only checked for presence: no field keeps it, yet its absence still aborts
      // binding.
      ConstraintLayout clPart1 = ViewBindings.findChildViewById(rootView, R.id.cl_part_1);
      if (clPart1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.pick_time;
      DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, R.id.pick_time);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_del;
      BoldTextView deleteText = ViewBindings.findChildViewById(rootView, R.id.tv_del);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView okText = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (okText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException after all lookups succeed.
      return new DialogDateTimeBinding((ConstraintLayout) rootView, closeIcon, timePicker,
          deleteText, okText);
    }
    // Lookups run in a fixed order and the first missing view wins: with both iv_close and tv_ok
    // absent, id still holds iv_close and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
