/*
 * Binds the layout_home_water_card layout, whose root is a RelativeLayout. inflate creates the
 * view tree and sends it to bind. bind requires barChartView, tv_title and tv_water to exist, but
 * the binding keeps only the root. If a view is missing, bind throws a NullPointerException naming
 * the first missing id, in the order the checks run.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.widget.HomeBarChartView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutHomeWaterCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutHomeWaterCardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWaterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWaterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_water_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWaterCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in a fixed order. The first one that fails decides which id appears in the
      // error.
      id = R.id.barChartView;
      HomeBarChartView barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      // The root is cast in the middle of the checks. If the root is not a RelativeLayout,
      // ClassCastException is thrown before tv_title or tv_water are looked at.
      RelativeLayout rlWater = (RelativeLayout) rootView;

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_water is the last required view. For example, if only tv_water is missing, id still
      // holds R.id.tv_water when the block exits.
      id = R.id.tv_water;
      BoldTextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The binding holds only the root. The three views checked above are not stored.
      return new LayoutHomeWaterCardBinding(rlWater);
    }
    // On a break, id holds the id of the missing view, which getResourceName turns into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
