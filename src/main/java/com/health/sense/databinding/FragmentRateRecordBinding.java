/*
 * Holds typed references to the views of the fragment_rate_record layout, whose root is a
 * ConstraintLayout and which contains two include views. The include views are kept as nested
 * bindings for the ad placeholder and the notice guide. Both inflate overloads inflate the layout
 * and delegate to bind. bind verifies each id in order, converts the includes into their bindings
 * as it goes, and either returns a complete immutable instance or throws naming the first missing
 * id.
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
import com.health.sense.ui.rate.record.widget.BarChartView;
import com.health.sense.ui.rate.record.widget.RateDataView;
import com.health.sense.ui.rate.widget.RateHistoryView;
import com.health.sense.ui.widget.CustomNestedScrollView;
import com.health.sense.ui.widget.RemindView;
import com.health.sense.ui.widget.SourceInfoView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class FragmentRateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final RateDataView rdv;

  /**
   * Binding built from the view_ad include rather than the included view.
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
   * Binding built from the view_notice_guide include rather than the included view.
   */
  @NonNull
  public final LayoutNoticeGuideBinding viewNoticeGuide;

  @NonNull
  public final RateHistoryView viewRateHistory;

  @NonNull
  public final RemindView viewRemind;

  @NonNull
  public final CustomNestedScrollView viewScroll;

  @NonNull
  public final SourceInfoView viewSource;

  @NonNull
  public final View viewTop;

  /**
   * Assigns the arguments unchanged. bind guarantees they are non-null before it calls this
   * constructor.
   */
  public FragmentRateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMask, @NonNull RateDataView rdv,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull ArticlesView viewArticles,
      @NonNull BarChartView viewBar, @NonNull View viewBottom,
      @NonNull LayoutNoticeGuideBinding viewNoticeGuide, @NonNull RateHistoryView viewRateHistory,
      @NonNull RemindView viewRemind, @NonNull CustomNestedScrollView viewScroll,
      @NonNull SourceInfoView viewSource, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clMask = clMask;
    this.rdv = rdv;
    this.viewAd = viewAd;
    this.viewArticles = viewArticles;
    this.viewBar = viewBar;
    this.viewBottom = viewBottom;
    this.viewNoticeGuide = viewNoticeGuide;
    this.viewRateHistory = viewRateHistory;
    this.viewRemind = viewRemind;
    this.viewScroll = viewScroll;
    this.viewSource = viewSource;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout cast from the inflated view in bind.
    return rootView;
  }

  @NonNull
  public static FragmentRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind must search.
    // Attaching happens below instead, so it stays optional.
    View root = inflater.inflate(R.layout.fragment_rate_record, parent, false);
    // A true flag with a null parent fails in addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the shared throw. Because id is assigned
    // before each lookup, the reported id is the first one missing in this sequence.
    missingId: {
      id = R.id.cl_bar;
      // findChildViewById looks among the descendants of rootView and yields null, not an
      // exception, when the id is absent.
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_mask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.rdv;
      RateDataView rdv = ViewBindings.findChildViewById(rootView, id);
      if (rdv == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The placeholder include is bound right after it is found. Anything that
      // LayoutNative1PlaceholderBinding.bind reports or throws happens before view_articles is
      // checked.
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
      // The notice-guide include gets its own binding here, before the rate history view is looked
      // up.
      LayoutNoticeGuideBinding binding_viewNoticeGuide = LayoutNoticeGuideBinding.bind(viewNoticeGuide);

      id = R.id.view_rate_history;
      RateHistoryView viewRateHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewRateHistory == null) {
        break missingId;
      }

      id = R.id.view_remind;
      RemindView viewRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewRemind == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      CustomNestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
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

      // The cast requires a ConstraintLayout root. The constructor receives the nested bindings in
      // place of the two include views.
      return new FragmentRateRecordBinding((ConstraintLayout) rootView, clMask, rdv,
          binding_viewAd, viewArticles, viewBar, viewBottom, binding_viewNoticeGuide,
          viewRateHistory, viewRemind, viewScroll, viewSource, viewTop);
    }
    // Only reached after a break. The resource name of the failing id, in package:id/entry form,
    // is appended after the string from StringDecoder to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
