/*
 * Inflates or wraps the water reminder item layout and exposes its root LinearLayout. Both inflate
 * overloads pass the new view to bind, which requires the sv_item and tv_item children to exist
 * and otherwise throws NullPointerException naming the first one absent.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.widget.NewSwitchView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutWaterReminderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWaterReminderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params without attaching it.
    // Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterReminderItemBinding bind(@NonNull View rootView) {
    // Checks that every required child exists; otherwise reports the first missing id.
    LinearLayout layout = (LinearLayout) rootView;
    // id tracks the lookup in progress, so after a break it names the missing child: with sv_item
    // present and tv_item absent, the message ends with tv_item's resource name.
    int id;
    missingId: {
      id = R.id.sv_item;
      NewSwitchView svItem = ViewBindings.findChildViewById(rootView, id);
      if (svItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new LayoutWaterReminderItemBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
