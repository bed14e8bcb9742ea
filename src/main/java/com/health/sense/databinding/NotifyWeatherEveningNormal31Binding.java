/*
 * Wraps the notify_weather_evening_normal_31 layout after verifying that twenty-one child views
 * are present under its LinearLayout root: eight ImageViews, three LinearLayouts and ten
 * TextViews. Inflate creates the tree and always finishes in bind, which checks the ids in a fixed
 * order and either returns a wrapper over the root or throws, naming the first id it could not
 * find.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

/**
 * Instances built through bind or inflate had every checked child present under rootView when they
 * were created.
 */
public final class NotifyWeatherEveningNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The public constructor performs no checks; only bind verifies the children.
   */
  public NotifyWeatherEveningNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherEveningNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherEveningNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params for the root; attachToRoot stays false so the
    // addView below is the one place the view is attached, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.notify_weather_evening_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherEveningNormal31Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out of the block with id
    // naming that view; for example, if img_next1 and img_next2 are found but img_next3 is not, id
    // holds R.id.img_next3 and the remaining eighteen ids are never checked.
    missingId: {
      id = R.id.img_next1;
      ImageView imgNext1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext1 == null) {
        break missingId;
      }

      id = R.id.img_next2;
      ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.img_next3;
      ImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_media1;
      ImageView ivMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia1 == null) {
        break missingId;
      }

      // The required children switch to LinearLayout here; findChildViewById is typed by the
      // receiving variable, so a view of another type under this id fails the cast at the
      // assignment instead of breaking out.
      id = R.id.ll_news1;
      LinearLayout llNews1 = ViewBindings.findChildViewById(rootView, id);
      if (llNews1 == null) {
        break missingId;
      }

      id = R.id.ll_news2;
      LinearLayout llNews2 = ViewBindings.findChildViewById(rootView, id);
      if (llNews2 == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      // Ten TextView ids follow, checked in this order, so the first absent one is the one
      // reported.
      id = R.id.tv_next1_temperature;
      TextView tvNext1Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature;
      TextView tvNext2Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature;
      TextView tvNext3Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature;
      TextView tvPresentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_present_time;
      TextView tvPresentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTime == null) {
        break missingId;
      }

      id = R.id.tv_time_next1;
      TextView tvTimeNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext1 == null) {
        break missingId;
      }

      id = R.id.tv_time_next2;
      TextView tvTimeNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext2 == null) {
        break missingId;
      }

      id = R.id.tv_time_next3;
      TextView tvTimeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the root itself to
      // be a LinearLayout.
      return new NotifyWeatherEveningNormal31Binding((LinearLayout) rootView);
    }
    // The missing id's resource name is appended to the text from StringDecoder.decode, giving a
    // name ending in id/img_next3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));}
}
