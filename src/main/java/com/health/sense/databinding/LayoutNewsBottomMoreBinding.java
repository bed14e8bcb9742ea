/*
 * Connects the layout_news_bottom_more layout to code. inflate builds the tree, and bind requires
 * one BoldTextView with id tv_more below a FrameLayout root, kept as the tvMore field.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutNewsBottomMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BoldTextView tvMore;

  public LayoutNewsBottomMoreBinding(@NonNull FrameLayout rootView,
      @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException; otherwise
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_news_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsBottomMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write !!!!
    BoldTextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
    // With a single view to find, no labeled block is needed: a null result throws at once. The
    // message joins StringDecoder.decode's result with the resource name of tv_more.
    if (tvMore == null) {
      String missingId = StringDecoder.decode("", "")
                      .concat(rootView.getResources().getResourceName(R.id.tv_more));
      throw new NullPointerException(missingId);
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutNewsBottomMoreBinding((FrameLayout) rootView, tvMore);
  }
}
