/*
 * Holds typed references to the views of the fragment_news layout. That layout has a
 * RelativeLayout root containing a FrameLayout, an AppCompatImageView, a RecyclerView, a
 * SwipeRefreshLayout, a ThinTextView, a plain View and a NetErrorView. Both inflate overloads end
 * in bind, and callers that already have the inflated view can call bind directly. bind looks up
 * every child in a fixed order and builds the object only when all of them are found, so a
 * returned instance never holds a null field.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.widget.NetErrorView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNetError;

  @NonNull
  public final AppCompatImageView ivToTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ThinTextView tvNoMore;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NetErrorView viewNetError;

  /**
   * Only stores the views it is given and does no lookups, so code calling it directly must itself
   * pass views taken from this layout.
   */
  public FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flNetError,
      @NonNull AppCompatImageView ivToTop, @NonNull RecyclerView rvData,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ThinTextView tvNoMore,
      @NonNull View viewLine, @NonNull NetErrorView viewNetError) {
    this.rootView = rootView;
    this.flNetError = flNetError;
    this.ivToTop = ivToTop;
    this.rvData = rvData;
    this.swipeRefresh = swipeRefresh;
    this.tvNoMore = tvNoMore;
    this.viewLine = viewLine;
    this.viewNetError = viewNetError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root that bind obtained by casting the inflated layout root to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater builds no layout params for the root from any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while still returning the layout's own root. With true, inflate would return parent itself,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last resource looked up, so a break leaves it naming the first view that
    // was not found. When several views are missing, this lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.fl_net_error;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      FrameLayout flNetError = ViewBindings.findChildViewById(rootView, id);
      if (flNetError == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      AppCompatImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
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

      id = R.id.tv_no_more;
      ThinTextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_net_error;
      NetErrorView viewNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewNetError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new FragmentNewsBinding((RelativeLayout) rootView, flNetError, ivToTop, rvData,
          swipeRefresh, tvNoMore, viewLine, viewNetError);
    }
    // Reached only through a break. The missing id is turned into its full resource name in
    // package:id/entry form, and that name is appended after the string from StringDecoder to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
