/*
 * Wraps the inflated layout_rate_history_view layout in one object. The root is a
 * ConstraintLayout, and fields expose a RecyclerView of records, a ThinTextView label and a
 * BoldTextView. inflate creates the tree unattached and passes it to bind. bind requires four
 * child ids to resolve and keeps three of them in the constructor.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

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

public final class LayoutRateHistoryViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ThinTextView tvHistory;

  @NonNull
  public final BoldTextView tvMore;

  /**
   * Stores the references unchanged; the recordList field receives the view found under
   * R.id.rv_record.
   */
  public LayoutRateHistoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recordList, @NonNull ThinTextView tvHistory,
      @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.tvHistory = tvHistory;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_rate_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateHistoryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // tv_title has to be present as well, or bind throws with its name even though no field holds
    // it. The first id that fails, in this order, is the one reported.
    missingId: {
      id = R.id.rv_record;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tv_history;
      ThinTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutRateHistoryViewBinding((ConstraintLayout) rootView, recordList, tvHistory,
          tvMore);
    }
    // Builds the exception text from the decoded prefix followed by the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
