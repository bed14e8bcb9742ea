/*
 * Binds the glucose result record layout: a LinearLayout root holding a ThinTextView, a
 * BoldTextView and a RecyclerView. There is no inflate method, so callers must already have the
 * view tree and pass its root to bind. bind looks up history_text, more_text and record_list in
 * that order and throws NullPointerException for the first one missing. Otherwise it builds the
 * binding with the root cast to LinearLayout. The public constructor also lets a caller wrap views
 * it found itself.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class LayoutGlucoseResultRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout recordContainer;

  @NonNull
  public final ThinTextView historyText;

  @NonNull
  public final BoldTextView moreText;

  @NonNull
  public final RecyclerView recordList;

  public LayoutGlucoseResultRecordBinding(@NonNull LinearLayout recordContainer,
      @NonNull ThinTextView historyText, @NonNull BoldTextView moreText, @NonNull RecyclerView recordList) {
    this.recordContainer = recordContainer;
    this.historyText = historyText;
    this.moreText = moreText;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root, declared here as a plain View.
    return recordContainer;
  }

  @NonNull
  public static LayoutGlucoseResultRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, so the throw after the block names that view.
    missingId: {
      id = R.id.history_text;
      ThinTextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }
      id = R.id.more_text;
      BoldTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }
      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutGlucoseResultRecordBinding((LinearLayout) rootView, historyText, moreText, recordList);
    }
    // The missing id's full resource name is appended to StringDecoder.decode's result to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
