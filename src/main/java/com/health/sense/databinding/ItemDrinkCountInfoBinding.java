/*
 * Binds the item_drink_count_info layout, whose root is a LinearLayout. inflate creates the tree,
 * attaches it on request, and passes it to bind. bind casts the root first, then requires
 * tv_capacity, tv_num and tv_time, in that order. It throws, naming the first id missing, and
 * stores only the root.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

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
import com.ui.basers.widget.ThinTextView;

public final class ItemDrinkCountInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemDrinkCountInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkCountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets LayoutParams from the parent without attaching. The explicit addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_drink_count_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkCountInfoBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id naming the absent child; only a full pass reaches the
    // return inside.
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if all children exist.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The three text children are checked only for presence; the binding keeps none of them.
      id = R.id.tv_capacity;
      BoldTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ThinTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ThinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDrinkCountInfoBinding(rootView_);
    }
    // For example, if tv_num is absent, tv_capacity passes, the second check breaks, and tv_num's
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
