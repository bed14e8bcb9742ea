/*
 * Binds the layout_home_walk layout, whose root is a ConstraintLayout, and keeps a reference to
 * its tv_steps text view. inflate builds the view tree and passes it to bind. bind checks the
 * required children one at a time and either returns a binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutHomeWalkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView stepsText;

  /**
   * Both arguments are expected to be non-null views from the same inflated tree. bind guarantees
   * this before it calls the constructor.
   */
  public LayoutHomeWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView stepsText) {
    this.rootView = rootView;
    this.stepsText = stepsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the only place the view gets attached.
    View root = inflater.inflate(R.layout.layout_home_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWalkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup. A break therefore leaves id set to the view
    // that is missing.
    missingId: {
      id = R.id.tv_steps;
      BoldTextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      // tv_title must be present but is not kept. For example, if tv_steps is found and tv_title
      // is not, id is R.id.tv_title when the block exits.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed.
      return new LayoutHomeWalkBinding((ConstraintLayout) rootView, stepsText);
    }
    // This point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
