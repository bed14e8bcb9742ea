/*
 * Binds the news-details video layout, whose root is a CardView, and exposes its
 * AppCompatImageView and NewsWebView as fields. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up iv_image and then web_view, and throws naming whichever one is
 * missing first.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.news.widget.NewsWebView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutNewsDetailsVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final NewsWebView webView;

  public LayoutNewsDetailsVideoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull NewsWebView webView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand only when attachToParent is true,
    // so that choice needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if web_view is missing, R.id.web_view is reported.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.web_view;
      NewsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to CardView requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new LayoutNewsDetailsVideoBinding((CardView) rootView, ivImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failed id into its full resource name, which is appended to the
    // decoded prefix for the exception message.
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
