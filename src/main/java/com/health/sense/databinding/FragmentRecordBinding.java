/*
 * Holds typed references to the views of the fragment_record layout. Its LinearLayout root
 * contains a CoordinatorLayout, two more LinearLayouts, a MagicIndicator, a BoldTextView and a
 * ViewPager2. Both inflate overloads inflate the layout and hand its root to bind. bind requires
 * eight ids to be present, looked up in a fixed order, and stores six of the views found. If any
 * lookup returns null, bind throws with the first missing id's resource name.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout clTop;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddHint;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the views unchanged. The presence checks are done in bind before this constructor is
   * reached.
   */
  public FragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout clTop, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAddHint, @NonNull MagicIndicator topBar,
      @NonNull BoldTextView tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llAdd = llAdd;
    this.llAddHint = llAddHint;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root cast from the inflated view in bind.
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, so bind searches the
    // right view. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks to the shared throw on null. The reported id is
    // therefore the first absent one in this order, for example tv_add when both tv_add and
    // tv_title are missing.
    missingId: {
      id = R.id.abl_top;
      // findChildViewById searches the descendants of rootView and returns null, not an exception,
      // for an absent id.
      AppBarLayout ablTop = ViewBindings.findChildViewById(rootView, id);
      if (ablTop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      CoordinatorLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_hint;
      LinearLayout llAddHint = ViewBindings.findChildViewById(rootView, id);
      if (llAddHint == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Only the six views taken by the
      // constructor are passed.
      return new FragmentRecordBinding((LinearLayout) rootView, clTop, llAdd, llAddHint, topBar,
          tvTitle, viewPager2);
    }
    // Only reached through a break. getResourceName gives the failing id in package:id/entry form,
    // and that name ends the exception message after the string from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
