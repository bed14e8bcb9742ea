/*
 * Binds the hour-and-minute picker layout, exposing only its ConstraintLayout root. bind requires
 * the hour and minute NumberPicker children and the tv_dot TextView to be present, and throws
 * naming the first one absent. None of those three views is kept as a field.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.library.picker.number.NumberPicker;

public final class LayoutPickerHhmmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; the views verified in bind are not passed in.
   */
  public LayoutPickerHhmmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added to parent only through the addView call below,
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_picker_hhmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerHhmmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup in the order hour, minute, dot. For example, with minute and
    // tv_dot both absent, the break happens at minute and that id is reported.
    missingId: {
      id = R.id.np_datetime_hour;
      NumberPicker npDatetimeHour = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeHour == null) {
        break missingId;
      }

      id = R.id.np_datetime_minute;
      NumberPicker npDatetimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      // tv_dot is looked up as a plain TextView and is only checked for presence.
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new LayoutPickerHhmmBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's full resource name follows the decoded prefix in the exception message.
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
