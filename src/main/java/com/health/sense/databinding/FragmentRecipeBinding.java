/*
 * Holds typed references to the fragment_recipe layout: a LinearLayout root containing a
 * FrameLayout, a RecyclerView, a SwipeRefreshLayout and a NetErrorView. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds the four children in a fixed order and
 * builds the immutable instance only if all of them exist; otherwise it throws naming the first
 * one missing.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.widget.NetErrorView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNetError;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NetErrorView viewNetError;

  /**
   * Only stores the views. Lookup and null checks happen in bind.
   */
  public FragmentRecipeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNetError,
      @NonNull RecyclerView rvData, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull NetErrorView viewNetError) {
    this.rootView = rootView;
    this.flNetError = flNetError;
    this.rvData = rvData;
    this.swipeRefresh = swipeRefresh;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself even when parent is given,
    // which is the view bind searches.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first child that
    // findChildViewById did not find among the descendants of rootView.
    missingId: {
      id = R.id.fl_net_error;
      FrameLayout flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      NetErrorView viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentRecipeBinding((LinearLayout) rootView, flNetError, rvData, swipeRefresh,
          viewNetError);
    }
    // Reached only through a break. The missing id's resource name, in package:id/entry form, is
    // appended after the string from StringDecoder to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
