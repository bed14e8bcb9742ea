/*
 * Binds the data record layout, exposing a RecyclerView of pressure records, a history text, a
 * "more" text and the content layout. bind confirms four child ids, the last being the title text,
 * and throws a NullPointerException carrying the resource name of the first one that is missing.
 * contentLayout is not a child; it is the root itself, so both of those fields point at one view.
 * inflate builds the tree from R.layout.layout_data_record and then calls bind.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class LayoutDataRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pressureRecord;

  @NonNull
  public final ThinTextView pressureHistory;

  @NonNull
  public final BoldTextView pressureMore;

  /**
   * The same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public LayoutDataRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pressureRecord, @NonNull ThinTextView pressureHistory,
      @NonNull BoldTextView pressureMore, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.pressureRecord = pressureRecord;
    this.pressureHistory = pressureHistory;
    this.pressureMore = pressureMore;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does so only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.layout_data_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataRecordBinding bind(@NonNull View rootView) {
    // Direct children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The pressure record list is checked first, so if it is absent no other lookup runs.
      RecyclerView pressureRecord = ViewBindings.findChildViewById(rootView, R.id.rv_pressure_record);
      if (pressureRecord == null) {
        id = R.id.rv_pressure_record;
        break missingId;
      }
      ThinTextView pressureHistory = ViewBindings.findChildViewById(rootView, R.id.tv_pressure_history);
      if (pressureHistory == null) {
        id = R.id.tv_pressure_history;
        break missingId;
      }
      BoldTextView pressureMore = ViewBindings.findChildViewById(rootView, R.id.tv_pressure_more);
      if (pressureMore == null) {
        id = R.id.tv_pressure_more;
        break missingId;
      }
      // tv_pressure_title must exist for bind to succeed, but it is not stored in the binding.
      BoldTextView tvPressureTitle = ViewBindings.findChildViewById(rootView, R.id.tv_pressure_title);
      if (tvPressureTitle == null) {
        id = R.id.tv_pressure_title;
        break missingId;
      }
      // Casting rootView here means a root that is not a ConstraintLayout fails with a
      // ClassCastException before the constructor runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new LayoutDataRecordBinding((ConstraintLayout) rootView, pressureRecord,
          pressureHistory, pressureMore, contentLayout);
    }
    // The exception message ends with the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
