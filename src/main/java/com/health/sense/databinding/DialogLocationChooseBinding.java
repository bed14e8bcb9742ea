/*
 * Binds the two-city location chooser dialog, exposing for each of two city entries its container,
 * name text, icon and selection image. Callers inflate the layout or pass an existing root to
 * bind, which resolves all eight children in order and builds the binding only when every one is
 * found. The first missing child ends binding with a NullPointerException naming its resource, and
 * the root must be a ConstraintLayout.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class DialogLocationChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field ending in 1 or 2 is looked up from an id with the same suffix, e.g. cityName1Text
   * from city_name_1 and itemCity1 from item_city_1.
   */
  @NonNull
  public final TextView cityName1Text;

  @NonNull
  public final TextView cityName2Text;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final ConstraintLayout itemCity1;

  @NonNull
  public final ConstraintLayout itemCity2;

  @NonNull
  public final AppCompatImageView locationSelect1;

  @NonNull
  public final AppCompatImageView locationSelect2;

  public DialogLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityName1Text, @NonNull TextView cityName2Text,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull ConstraintLayout itemCity1, @NonNull ConstraintLayout itemCity2,
      @NonNull AppCompatImageView locationSelect1, @NonNull AppCompatImageView locationSelect2) {
    this.rootView = rootView;
    this.cityName1Text = cityName1Text;
    this.cityName2Text = cityName2Text;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.itemCity1 = itemCity1;
    this.itemCity2 = itemCity2;
    this.locationSelect1 = locationSelect1;
    this.locationSelect2 = locationSelect2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent set the root's layout params;
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here id is assigned only on failure, after the lookup, which reports the same id as
      // assigning it before each lookup would.
      TextView cityName1Text = ViewBindings.findChildViewById(rootView, R.id.city_name_1);
      if (cityName1Text == null) {
        id = R.id.city_name_1;
        break missingId;
      }

      TextView cityName2Text = ViewBindings.findChildViewById(rootView, R.id.city_name_2);
      if (cityName2Text == null) {
        id = R.id.city_name_2;
        break missingId;
      }

      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon_1);
      if (icon1 == null) {
        id = R.id.icon_1;
        break missingId;
      }

      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon_2);
      if (icon2 == null) {
        id = R.id.icon_2;
        break missingId;
      }

      ConstraintLayout itemCity1 = ViewBindings.findChildViewById(rootView, R.id.item_city_1);
      if (itemCity1 == null) {
        id = R.id.item_city_1;
        break missingId;
      }

      ConstraintLayout itemCity2 = ViewBindings.findChildViewById(rootView, R.id.item_city_2);
      if (itemCity2 == null) {
        id = R.id.item_city_2;
        break missingId;
      }

      AppCompatImageView locationSelect1 =
          ViewBindings.findChildViewById(rootView, R.id.iv_location_select_1);
      if (locationSelect1 == null) {
        id = R.id.iv_location_select_1;
        break missingId;
      }

      AppCompatImageView locationSelect2 =
          ViewBindings.findChildViewById(rootView, R.id.iv_location_select_2);
      if (locationSelect2 == null) {
        id = R.id.iv_location_select_2;
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast throws
      // ClassCastException if the layout root is another type.
      return new DialogLocationChooseBinding((ConstraintLayout) rootView, cityName1Text,
          cityName2Text, icon1, icon2, itemCity1, itemCity2, locationSelect1, locationSelect2);
    }
    // With item_city_1 found and item_city_2 missing, id holds item_city_2 and the later
    // iv_location_select lookups never run, so the message ends with that one name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
