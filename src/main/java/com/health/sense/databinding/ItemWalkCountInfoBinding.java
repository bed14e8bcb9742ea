/*
 * Builds a handle on the walk-count info item, whose root is a LinearLayout holding tv_capacity,
 * tv_num and tv_time children. bind casts the root first and then checks the three ids in order,
 * stopping at the first absent one. Both inflate overloads go through bind, so a binding exists
 * only for a layout that passed every check.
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
import com.ui.basers.widget.ThinTextView;

public final class ItemWalkCountInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemWalkCountInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkCountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root, not the parent. A non-null
    // parent is required whenever attachToParent is true, since it is added to by hand.
    View root = inflater.inflate(R.layout.item_walk_count_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkCountInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_capacity;
      ThinTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemWalkCountInfoBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id in check order. With tv_capacity present and
    // tv_num missing, it ends with tv_num's resource name even if tv_time is missing too.
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
