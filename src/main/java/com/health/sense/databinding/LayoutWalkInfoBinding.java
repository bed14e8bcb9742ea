/*
 * Binds the walk info layout: three value texts for distance, kcal and time, each paired with a
 * unit text, under a LinearLayout root. Every inflate goes through bind, which checks six ids in a
 * fixed order and throws on the first one missing. Only the three value texts are exposed as
 * fields; the unit texts must exist but are not kept.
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

public final class LayoutWalkInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThinTextView distanceText;

  @NonNull
  public final ThinTextView kcalText;

  @NonNull
  public final ThinTextView timeText;

  public LayoutWalkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ThinTextView distanceText, @NonNull ThinTextView kcalText,
      @NonNull ThinTextView timeText) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.kcalText = kcalText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets it supply layout params; the addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_walk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the failing child. Example: with
    // tv_kcal absent, lookups for tv_distance and tv_distance_unit succeed, the third breaks, and
    // R.id.tv_kcal is reported.
    missingId: {
      id = R.id.tv_distance;
      ThinTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // The three unit texts are required only: their absence fails the bind even though the
      // binding holds no field for them.
      id = R.id.tv_distance_unit;
      ThinTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      ThinTextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      ThinTextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ThinTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      ThinTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new LayoutWalkInfoBinding((LinearLayout) rootView, distanceText, kcalText, timeText);
    }
    // Reached only through a break; the failing id becomes a resource name appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
