/*
 * Binds the dialog_date_range layout, which holds a CalendarView, to typed fields. inflate builds
 * the tree from that layout, adds it to a parent only when attachToParent is set, and hands the
 * root to bind. bind looks up seven ids in order and throws a NullPointerException naming the
 * first one missing. Once all are found, it keeps six views: the calendar, the two image views,
 * tvCancel, the date text and tvGet.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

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

import com.haibin.calendarview.CalendarView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class DialogDateRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * calendarView comes from the com.haibin.calendarview library and is found under the camel-case
   * id calendarView, unlike the other snake-case ids.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * ivNext and ivPrevious share one type, as do tvCancel and tvGet. Swapping either pair in the
   * constructor or in bind still compiles.
   */
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final BoldTextView tvGet;

  public DialogDateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPrevious, @NonNull BoldTextView tvCancel,
      @NonNull AppCompatTextView tvDate, @NonNull BoldTextView tvGet) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_date_range, parent, false);
    // parent cannot be null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangeBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // Because calendarView is checked first, a root that is not a ViewGroup, which makes every
    // lookup null, is reported as calendarView.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // cl_part_1 is the one checked id that the binding does not store. Its absence still makes
      // bind throw.
      id = R.id.cl_part_1;
      ConstraintLayout clPart1 = ViewBindings.findChildViewById(rootView, id);
      if (clPart1 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_get;
      BoldTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // after the lookups succeed.
      return new DialogDateRangeBinding((ConstraintLayout) rootView, calendarView, ivNext,
          ivPrevious, tvCancel, tvDate, tvGet);
    }
    // The id left by the break, for example R.id.tv_date when that view is absent, becomes its
    // package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("", "").concat(missingId));
  }
}
