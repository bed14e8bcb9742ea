/*
 * Holds typed references to the views of the fragment_pressure_record layout, whose root is a
 * ConstraintLayout. Three of its children are include views, and each of those is wrapped in its
 * own binding class rather than kept as a plain View. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks each required id in a fixed order, builds the nested bindings
 * as their containers are found, and returns a fully populated immutable instance. If any id is
 * missing, bind throws instead.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.main.articles.widget.ArticlesView;
import com.health.sense.ui.pressure.record.widget.BarChartView;
import com.health.sense.ui.pressure.record.widget.PressureDataView;
import com.health.sense.ui.widget.CustomNestedScrollView;
import com.health.sense.ui.widget.RemindView;
import com.health.sense.ui.widget.SourceInfoView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class FragmentPressureRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final CustomNestedScrollView cns;

  @NonNull
  public final ConstraintLayout cnsCl;

  /**
   * Holds the binding built from the include_record view, not the included view itself.
   */
  @NonNull
  public final LayoutDataRecordBinding includeRecord;

  @NonNull
  public final PressureDataView pdv;

  /**
   * Binding wrapped around the view_ad include, built by LayoutNative1PlaceholderBinding.bind.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final ArticlesView viewArticles;

  @NonNull
  public final BarChartView viewBar;

  @NonNull
  public final View viewBottom;

  /**
   * Binding wrapped around the view_notice_guide include, built by LayoutNoticeGuideBinding.bind.
   */
  @NonNull
  public final LayoutNoticeGuideBinding viewNoticeGuide;

  @NonNull
  public final RemindView viewRemind;

  @NonNull
  public final SourceInfoView viewSource;

  @NonNull
  public final View viewTop;

  /**
   * Stores the given views and nested bindings unchanged. No presence checks happen here; bind
   * does those before calling it.
   */
  public FragmentPressureRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMask, @NonNull CustomNestedScrollView cns,
      @NonNull ConstraintLayout cnsCl, @NonNull LayoutDataRecordBinding includeRecord,
      @NonNull PressureDataView pdv, @NonNull LayoutNative1PlaceholderBinding viewAd,
      @NonNull ArticlesView viewArticles, @NonNull BarChartView viewBar, @NonNull View viewBottom,
      @NonNull LayoutNoticeGuideBinding viewNoticeGuide, @NonNull RemindView viewRemind,
      @NonNull SourceInfoView viewSource, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clMask = clMask;
    this.cns = cns;
    this.cnsCl = cnsCl;
    this.includeRecord = includeRecord;
    this.pdv = pdv;
    this.viewAd = viewAd;
    this.viewArticles = viewArticles;
    this.viewBar = viewBar;
    this.viewBottom = viewBottom;
    this.viewNoticeGuide = viewNoticeGuide;
    this.viewRemind = viewRemind;
    this.viewSource = viewSource;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static FragmentPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // is the view bind expects to search. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_pressure_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPressureRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is updated
    // before each lookup, so after a break it names the first absent view in this order.
    missingId: {
      id = R.id.cl_bar;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when no view has the id.
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_mask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.cns;
      CustomNestedScrollView cns = ViewBindings.findChildViewById(rootView, id);
      if (cns == null) {
        break missingId;
      }

      id = R.id.cns_cl;
      ConstraintLayout cnsCl = ViewBindings.findChildViewById(rootView, id);
      if (cnsCl == null) {
        break missingId;
      }

      id = R.id.include_record;
      // The include is looked up as a plain View because only its binding is stored.
      View includeRecord = ViewBindings.findChildViewById(rootView, id);
      if (includeRecord == null) {
        break missingId;
      }
      // The nested bind runs immediately after its container is found. Whatever that call reports
      // or throws for the included layout happens before the remaining ids below are checked.
      LayoutDataRecordBinding binding_includeRecord = LayoutDataRecordBinding.bind(includeRecord);

      id = R.id.pdv;
      PressureDataView pdv = ViewBindings.findChildViewById(rootView, id);
      if (pdv == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Same pattern as include_record: the placeholder include is turned into its own binding
      // before the next lookup.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_articles;
      ArticlesView viewArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewArticles == null) {
        break missingId;
      }

      id = R.id.view_bar;
      BarChartView viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_notice_guide;
      View viewNoticeGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeGuide == null) {
        break missingId;
      }
      // The notice-guide include is bound the same way, so its contents are resolved before
      // view_remind is looked up.
      LayoutNoticeGuideBinding binding_viewNoticeGuide = LayoutNoticeGuideBinding.bind(viewNoticeGuide);

      id = R.id.view_remind;
      RemindView viewRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewRemind == null) {
        break missingId;
      }

      id = R.id.view_source;
      SourceInfoView viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The nested bindings, not the
      // raw include views, are passed to the constructor.
      return new FragmentPressureRecordBinding((ConstraintLayout) rootView, clMask, cns, cnsCl,
          binding_includeRecord, pdv, binding_viewAd, viewArticles, viewBar, viewBottom,
          binding_viewNoticeGuide, viewRemind, viewSource, viewTop);
    }
    // Only reached through a break. getResourceName converts the failing id into a
    // package:id/entry name, and that name ends the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
