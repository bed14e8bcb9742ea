/*
 * Gives typed access to the inflated layout_home_record layout, whose root is a LinearLayout. Both
 * inflate overloads create the view tree and then hand it to bind. bind checks that tv_record
 * exists before it wraps the root, but the binding keeps only the root.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutHomeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutHomeRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params, and it never attaches the
    // view. Attaching is done by addView below, so bind always sees the same root view.
    View root = inflater.inflate(R.layout.layout_home_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecordBinding bind(@NonNull View rootView) {
    // The lookup searches only the descendants of rootView. tv_record is required here even though
    // no field keeps it.
    BoldTextView tvRecord = ViewBindings.findChildViewById(rootView, R.id.tv_record);
    if (tvRecord == null) {
      // getResourceName returns the full resource name, so the exception message says which id was
      // missing.
      String missingId = rootView.getResources().getResourceName(R.id.tv_record);
      throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
    }

    // If the layout root is not a LinearLayout, this cast throws ClassCastException.
    return new LayoutHomeRecordBinding((LinearLayout) rootView);
  }
}
