/*
 * Binds the activity_glucose_result layout: a top bar with back image, a scroll view, the custom
 * GlucoseResultTopView, MeasureResultAnalysisView, ResultBarView and MeasureIndexView, an
 * ArticlesView, an add text, a banner container, and two included sub-layouts. Plain views are
 * stored directly, while each include is wrapped by passing its root view to the matching
 * sub-binding's bind, so its children are reached through recordLayout and nativePlaceholder. All
 * twelve lookups sit in one labelled block that breaks to a shared NullPointerException naming the
 * missing ID, so the object is built only after every lookup returned a view.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.health.sense.ui.glucose.record.widget.GlucoseResultTopView;
import com.health.sense.ui.main.articles.widget.ArticlesView;
import com.health.sense.ui.main.record.widget.ResultBarView;
import com.health.sense.ui.widget.MeasureIndexView;
import com.health.sense.ui.widget.MeasureResultAnalysisView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class ActivityGlucoseResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final GlucoseResultTopView resultView;
    @NonNull
    public final MeasureResultAnalysisView adviceView;
    @NonNull
    public final ResultBarView glucoseDataView;
    @NonNull
    public final MeasureIndexView statisticsView;
    /**
     * Holds a binding, not a view: bind creates it from the view found under record_layout, and
     * its own fields give access to that included layout's children.
     */
    @NonNull
    public final LayoutGlucoseResultRecordBinding recordLayout;
    /**
     * Also a binding, created in bind from the view found under native_placeholder.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding nativePlaceholder;
    @NonNull
    public final ArticlesView articlesView;
    @NonNull
    public final BoldTextView addText;
    @NonNull
    public final RelativeLayout bannerContainer;

    /**
     * Same-typed parameters, such as rootView and topBar, are matched only by position, so
     * reordering here or in bind would compile and silently store the wrong views.
     */
    private ActivityGlucoseResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar, @NonNull AppCompatImageView backImage, @NonNull NestedScrollView scrollView, @NonNull GlucoseResultTopView resultView, @NonNull MeasureResultAnalysisView adviceView, @NonNull ResultBarView glucoseDataView, @NonNull MeasureIndexView statisticsView, @NonNull LayoutGlucoseResultRecordBinding recordLayout, @NonNull LayoutNative1PlaceholderBinding nativePlaceholder, @NonNull ArticlesView articlesView, @NonNull BoldTextView addText, @NonNull RelativeLayout bannerContainer) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.backImage = backImage;
        this.scrollView = scrollView;
        this.resultView = resultView;
        this.adviceView = adviceView;
        this.glucoseDataView = glucoseDataView;
        this.statisticsView = statisticsView;
        this.recordLayout = recordLayout;
        this.nativePlaceholder = nativePlaceholder;
        this.articlesView = articlesView;
        this.addText = addText;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGlucoseResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlucoseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params; the separate addView attaches
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_glucose_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlucoseResultBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves the block and falls to the throw below with id still set to the lookup
        // that failed; the block itself ends in a return.
        missingId: {
            id = R.id.top_bar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.result_view;
            GlucoseResultTopView resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }
            id = R.id.advice_view;
            MeasureResultAnalysisView adviceView = ViewBindings.findChildViewById(rootView, id);
            if (adviceView == null) {
                break missingId;
            }
            id = R.id.glucose_data_view;
            ResultBarView glucoseDataView = ViewBindings.findChildViewById(rootView, id);
            if (glucoseDataView == null) {
                break missingId;
            }
            id = R.id.statistics_view;
            MeasureIndexView statisticsView = ViewBindings.findChildViewById(rootView, id);
            if (statisticsView == null) {
                break missingId;
            }
            id = R.id.record_layout;
            // The include is fetched as a plain View because only its root is needed; the typed
            // sub-binding is made from it after the null check.
            View recordLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (recordLayoutView == null) {
                break missingId;
            }
            // Runs before id moves on, and any exception this call throws passes straight out of
            // bind rather than through the break path; the next lookup starts fresh with
            // native_placeholder.
            LayoutGlucoseResultRecordBinding recordLayout = LayoutGlucoseResultRecordBinding.bind(recordLayoutView);
            id = R.id.native_placeholder;
            View nativePlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (nativePlaceholderView == null) {
                break missingId;
            }
            // Same two-step pattern as the record layout: null check on the root, then wrap it in
            // its sub-binding.
            LayoutNative1PlaceholderBinding nativePlaceholder = LayoutNative1PlaceholderBinding.bind(nativePlaceholderView);
            id = R.id.articles_view;
            ArticlesView articlesView = ViewBindings.findChildViewById(rootView, id);
            if (articlesView == null) {
                break missingId;
            }
            id = R.id.add_text;
            BoldTextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }
            id = R.id.banner_container;
            RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            // Requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityGlucoseResultBinding((LinearLayout) rootView, topBar, backImage, scrollView, resultView, adviceView, glucoseDataView, statisticsView, recordLayout, nativePlaceholder, articlesView, addText, bannerContainer);
        }
        // Resolved only after a break, giving the package:id/entry name of the first ID that had
        // no view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
