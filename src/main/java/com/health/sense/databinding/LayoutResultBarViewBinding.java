/*
 * Binds the views of the result bar layout to typed fields, either by inflating that layout or by
 * wrapping a view tree that already exists. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order and builds the binding only when every one is found.
 * The binding keeps no state beyond these view references, so it always reflects the tree it was
 * bound to.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutResultBarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final ViewStub glucoseBarStub;

  @NonNull
  public final ViewStub pressureBarStub;

  @NonNull
  public final ViewStub rateBarStub;

  @NonNull
  public final BoldTextView adText;

  @NonNull
  public final BoldTextView adHintText;

  public LayoutResultBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull ViewStub glucoseBarStub,
      @NonNull ViewStub pressureBarStub, @NonNull ViewStub rateBarStub,
      @NonNull BoldTextView adText, @NonNull BoldTextView adHintText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.glucoseBarStub = glucoseBarStub;
    this.pressureBarStub = pressureBarStub;
    this.rateBarStub = rateBarStub;
    this.adText = adText;
    this.adHintText = adHintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from parent, while
    // attaching is done by hand just below; attachToParent true therefore needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_result_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first child
    // that was not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.stub_glucose_bar;
      ViewStub glucoseBarStub = ViewBindings.findChildViewById(rootView, id);
      if (glucoseBarStub == null) {
        break missingId;
      }

      id = R.id.stub_pressure_bar;
      ViewStub pressureBarStub = ViewBindings.findChildViewById(rootView, id);
      if (pressureBarStub == null) {
        break missingId;
      }

      id = R.id.stub_rate_bar;
      ViewStub rateBarStub = ViewBindings.findChildViewById(rootView, id);
      if (rateBarStub == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      BoldTextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.tv_ad_hint;
      BoldTextView adHintText = ViewBindings.findChildViewById(rootView, id);
      if (adHintText == null) {
        break missingId;
      }

      // tv_title gets no field in the binding, yet its absence still fails the bind like any other
      // required child.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a tree with another root
      // type throws ClassCastException here.
      return new LayoutResultBarViewBinding((ConstraintLayout) rootView, bgImage, glucoseBarStub,
          pressureBarStub, rateBarStub, adText, adHintText);
    }
    // Reached only through a break; the failing id is turned into its resource name and appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
