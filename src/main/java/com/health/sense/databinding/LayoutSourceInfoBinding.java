/*
 * Binds the source info layout, whose single required child is the tv_source text view under a
 * LinearLayout root; inflate feeds into bind, which either returns the pair or throws.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutSourceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView sourceText;

  public LayoutSourceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView sourceText) {
    this.rootView = rootView;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets it supply layout params; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_source_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceInfoBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the missing case throws inline,
    // naming tv_source by its resource name.
    int id = R.id.tv_source;
    AppCompatTextView sourceText = ViewBindings.findChildViewById(rootView, id);
    if (sourceText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
    // thrown here.
    return new LayoutSourceInfoBinding((LinearLayout) rootView, sourceText);
  }
}
