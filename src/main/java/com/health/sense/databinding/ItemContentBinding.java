/*
 * Binds the item_content layout, whose root is itself a ThinTextView with no children to look up.
 * inflate creates it, attaches it to a parent on request, and calls bind. bind only checks the
 * root for null, then casts it.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  public final ThinTextView rootView;

  public ItemContentBinding(@NonNull ThinTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams; the add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // A null root throws here with the decoded message, instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("",""));
    }

    // The layout root must be a ThinTextView; any other view type throws ClassCastException.
    return new ItemContentBinding((ThinTextView) rootView);
  }
}
