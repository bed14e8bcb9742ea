/*
 * Binds the no-network layout: a LinearLayout root holding an icon, a ThinTextView content view
 * and a BoldTextView refresh view, all exposed as fields. inflate loads the layout and hands the
 * root to bind. bind resolves each child by id in the order icon, content, refresh, and throws
 * with the resource name of the first child it cannot find.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ThinTextView tvContent;

  @NonNull
  public final BoldTextView tvRefresh;

  /**
   * bind calls this only after all three lookups have returned non-null views, so fields built
   * that way are never null.
   */
  public LayoutNoNetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull ThinTextView tvContent, @NonNull BoldTextView tvRefresh) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached. It is added to parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. For example, a missing tv_refresh leaves id equal to R.id.tv_refresh.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ThinTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      BoldTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root throws
      // ClassCastException.
      return new LayoutNoNetBinding((LinearLayout) rootView, ivIcon, tvContent, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. The missing view's full resource name is appended to the decoded
    // prefix.
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
