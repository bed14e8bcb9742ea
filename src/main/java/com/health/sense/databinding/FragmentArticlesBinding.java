/*
 * Binds the TabLayout and ViewPager2 of the fragment_articles layout to final fields. inflate
 * inflates the layout and calls bind, which needs both views and a LinearLayout root.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.healthapplines.healthsense.bloodpressure.R;

public final class FragmentArticlesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentArticlesBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the fragment root. It is then
    // added to parent by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    // Both lookups run before any check, so the view pager is searched for even when the tab
    // layout is absent.
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (tabLayout == null || viewPager == null) {
      // When both views are missing, the message names tab_layout because the ternary tests it
      // first. view_pager is named only when the tab layout was found.
      throw new NullPointerException(rootView.getResources().getResourceName(tabLayout == null ? R.id.tab_layout : R.id.view_pager));
    }
    // The cast requires the root to be a LinearLayout.
    return new FragmentArticlesBinding((LinearLayout) rootView, tabLayout, viewPager);
  }
}
