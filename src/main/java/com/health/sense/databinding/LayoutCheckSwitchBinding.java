/*
 * Binds the check-switch layout, whose root is a LinearLayout and whose single required child is
 * view_cir. The root is exposed twice, as rootView and as layout, and the circle child as
 * circleView. inflate builds the tree from R.layout.layout_check_switch and calls bind.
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

public final class LayoutCheckSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View circleView;

  public LayoutCheckSwitchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull View circleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckSwitchBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws a
    // ClassCastException even when view_cir exists.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the only id check; if view_cir is absent, bind throws a NullPointerException
      // naming it by resource name.
      View viewCir = ViewBindings.findChildViewById(rootView, R.id.view_cir);
      if (viewCir == null) {
        id = R.id.view_cir;
        break missingId;
      }
      // layout and rootView refer to the same root object.
      return new LayoutCheckSwitchBinding((LinearLayout) rootView, layout, viewCir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
