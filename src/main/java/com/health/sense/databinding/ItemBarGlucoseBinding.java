/*
 * Binds the item_bar_glucose layout the same way as the other bar items. inflate creates the view,
 * attaches it on request, and calls bind. bind checks tv_date, view_line and view_line_bottom, in
 * that order, and throws, naming the first id missing. It keeps both line views and the
 * ConstraintLayout root.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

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

public final class ItemBarGlucoseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  /**
   * Assigns without validation; bind is where child presence is enforced.
   */
  public ItemBarGlucoseBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLine,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation, so the parent contributes only LayoutParams. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_bar_glucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarGlucoseBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Leaving this block through break skips the return, so the exception below is reached only
    // when a lookup returns null.
    missingId: {
      // tv_date is required here even though the binding does not keep it.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemBarGlucoseBinding((ConstraintLayout) rootView, viewLine, viewLineBottom);
    }
    // The id left by the failed step is turned into its resource name and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
