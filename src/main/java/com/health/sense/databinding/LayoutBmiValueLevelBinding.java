/*
 * Binds the BMI value-level layout, exposing the BMI title, the date text, the level value text
 * and a LevelView as typed fields on one object. inflate creates the view tree from
 * R.layout.layout_bmi_value_level and then delegates to bind, which can also be called on a root
 * inflated elsewhere. bind requires six ids under the root and fails on the first one it cannot
 * find. It stores four of those views together with the root. Unlike the share variant, this
 * layout carries its own date text.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.main.record.widget.LevelView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class LayoutBmiValueLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThinTextView bmiTitle;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final ThinTextView levelValue;

  /**
   * Taken from the view_level child; bind fails if that id is absent.
   */
  @NonNull
  public final LevelView levelView;

  public LayoutBmiValueLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThinTextView bmiTitle, @NonNull AppCompatTextView date,
      @NonNull ThinTextView levelValue, @NonNull LevelView levelView) {
    this.rootView = rootView;
    this.bmiTitle = bmiTitle;
    this.date = date;
    this.levelValue = levelValue;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bmi_value_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiValueLevelBinding bind(@NonNull View rootView) {
    // Direct children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, R.id.ll_value);
      if (llValue == null) {
        id = R.id.ll_value;
        break missingId;
      }
      ThinTextView bmiTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_title);
      if (bmiTitle == null) {
        id = R.id.tv_bmi_title;
        break missingId;
      }
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (date == null) {
        id = R.id.tv_date;
        break missingId;
      }
      ThinTextView levelValue = ViewBindings.findChildViewById(rootView, R.id.tv_level_value);
      if (levelValue == null) {
        id = R.id.tv_level_value;
        break missingId;
      }
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      LevelView viewLevel = ViewBindings.findChildViewById(rootView, R.id.view_level);
      if (viewLevel == null) {
        id = R.id.view_level;
        break missingId;
      }
      // The ConstraintLayout cast matches the type of the rootView field and fails on a root of
      // any other class.
      return new LayoutBmiValueLevelBinding((ConstraintLayout) rootView, bmiTitle, date,
          levelValue, viewLevel);
    }
    // The message ends with the full resource name of the first id that was not found, so a
    // mismatch between the XML and this binding is easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
