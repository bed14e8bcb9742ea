/*
 * Gives typed access to the views of the fragment_common_articles layout: a FrameLayout root
 * holding a SwipeRefreshLayout, a RecyclerView, an EmptyView and a NetErrorView. inflate builds
 * the view tree from the layout and hands its root to bind. bind looks up each child by id and
 * passes them all to the private constructor, so every binding comes from bind. If any of the four
 * ids is missing under the root, bind throws instead of returning a partial binding.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.widget.EmptyView;
import com.health.sense.ui.widget.NetErrorView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class FragmentCommonArticlesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NetErrorView netErrorView;

  private FragmentCommonArticlesBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvArticles,
      @NonNull EmptyView emptyView, @NonNull NetErrorView netErrorView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvArticles = rvArticles;
    this.emptyView = emptyView;
    this.netErrorView = netErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params here;
    // attaching is done by addView below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_common_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonArticlesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the view that was
    // not found, so the single throw after the block can name it. Lookups run in a fixed order, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.net_error_view;
      NetErrorView netErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netErrorView == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded. The cast requires the root passed in to be a
      // FrameLayout; any other root type throws ClassCastException.
      return new FragmentCommonArticlesBinding((FrameLayout) rootView, refreshLayout, rvArticles,
          emptyView, netErrorView);
    }
    // Reached only through a break. The message is the missing id's full resource name, in the
    // form package:id/entry.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
