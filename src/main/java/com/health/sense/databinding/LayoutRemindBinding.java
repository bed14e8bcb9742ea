/*
 * Wraps the inflated layout_remind layout in one object. The root is a ConstraintLayout, and
 * fields expose a LinearLayout title row, a SwitchCompat toggle and three text views. inflate
 * creates the tree unattached and passes it to bind. bind resolves each child by id and fails with
 * the first missing view's name. getRoot returns the ConstraintLayout for placement on screen.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class LayoutRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ThinTextView tvTitle;

  /**
   * Takes the views without checks; titleLayout is the view that bind finds under R.id.ll_title.
   */
  public LayoutRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull SwitchCompat switchView,
      @NonNull BoldTextView tvName, @NonNull TextView tvSetting, @NonNull ThinTextView tvTitle) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.switchView = switchView;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent plus false return an unattached root whose XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // All five ids must resolve, in the order shown, before an instance is created. A failed
    // lookup breaks out with id still set to that view, so a missing switch_view is reported even
    // when later views are also missing.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      // tv_setting is typed as a plain TextView, so any TextView subclass under that id satisfies
      // the lookup.
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ThinTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutRemindBinding((ConstraintLayout) rootView, llTitle, switchView, tvName,
          tvSetting, tvTitle);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
