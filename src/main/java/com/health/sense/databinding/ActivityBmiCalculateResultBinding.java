/*
 * Binds the BMI result screen: a share row and share container, a level list, a scroll view, a
 * toolbar, an add text and four included layouts for the ad, BMI result, value chart and healthy
 * weight. inflate reads R.layout.activity_bmi_calculate_result and calls bind, which checks IDs in
 * a fixed order. Unlike the input screen, bind creates each nested binding as soon as its view is
 * found, part-way through the checks. Once all IDs resolve, the constructor stores every reference
 * in a final field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityBmiCalculateResultBinding implements ViewBinding {
    /**
     * Comes from the included view with ID view_ad. Likewise, bmiResultLayout comes from view_bmi,
     * chartLayout from view_chart and weightResultLayout from view_weight.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding adLayout;
    @NonNull
    public final AppCompatTextView addText;
    @NonNull
    public final LayoutHealthyResultBmiBinding bmiResultLayout;
    @NonNull
    public final LayoutBmiValueLevelBinding chartLayout;
    @NonNull
    public final RecyclerView levelList;
    /**
     * Set from ll_share, while shareContainer comes from the FrameLayout with ID view_share. The
     * two are distinct views.
     */
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final FrameLayout shareContainer;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LayoutHealthyWeightBinding weightResultLayout;

    /**
     * Eleven positional arguments in an order unlike the field declarations. The three nested
     * binding parameters have distinct types, but any reordering must be mirrored in the call
     * inside bind.
     */
    public ActivityBmiCalculateResultBinding(@NonNull ConstraintLayout rootView2, @NonNull LinearLayout shareLayout2, @NonNull RecyclerView levelList2, @NonNull NestedScrollView scrollView2, @NonNull Toolbar toolbar2, @NonNull AppCompatTextView addText2, @NonNull LayoutNative1PlaceholderBinding adLayout2, @NonNull LayoutHealthyResultBmiBinding bmiResultLayout2, @NonNull LayoutBmiValueLevelBinding chartLayout2, @NonNull FrameLayout shareContainer2, @NonNull LayoutHealthyWeightBinding weightResultLayout2) {
        this.rootView = rootView2;
        this.shareLayout = shareLayout2;
        this.levelList = levelList2;
        this.scrollView = scrollView2;
        this.toolbar = toolbar2;
        this.addText = addText2;
        this.adLayout = adLayout2;
        this.bmiResultLayout = bmiResultLayout2;
        this.chartLayout = chartLayout2;
        this.shareContainer = shareContainer2;
        this.weightResultLayout = weightResultLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout that bind received.
        return this.rootView;
    }

    @NonNull
    public static ActivityBmiCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must place the returned root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiCalculateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // searches. The parent, if given, only contributes layout parameters.
        View root = inflater.inflate(R.layout.activity_bmi_calculate_result, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiCalculateResultBinding bind(@NonNull View rootView2) {
        // i is updated before every lookup so that the throw below can name whichever ID first
        // failed.
        int i = R.id.ll_share;
        LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_share);
        if (llShare != null) {
            i = R.id.recycler_level;
            RecyclerView recyclerLevel = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recycler_level);
            if (recyclerLevel != null) {
                i = R.id.scroll_view;
                NestedScrollView scrollView2 = (NestedScrollView) ViewBindings.findChildViewById(rootView2, R.id.scroll_view);
                if (scrollView2 != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                    if (toolbar2 != null) {
                        i = R.id.tv_add;
                        AppCompatTextView tvAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_add);
                        if (tvAdd != null) {
                            i = R.id.view_ad;
                            View viewAd = ViewBindings.findChildViewById(rootView2, R.id.view_ad);
                            if (viewAd != null) {
                                // Runs as soon as view_ad is found, before view_bmi and the later
                                // IDs are checked. An exception from this nested bind therefore
                                // surfaces ahead of any missing-ID error for those views.
                                LayoutNative1PlaceholderBinding adLayout2 = LayoutNative1PlaceholderBinding.bind(viewAd);
                                i = R.id.view_bmi;
                                View viewBmi = ViewBindings.findChildViewById(rootView2, R.id.view_bmi);
                                if (viewBmi != null) {
                                    // Same pattern for the BMI result layout: it is bound
                                    // immediately and discarded if a later lookup fails.
                                    LayoutHealthyResultBmiBinding bmiResultLayout2 = LayoutHealthyResultBmiBinding.bind(viewBmi);
                                    i = R.id.view_chart;
                                    View viewChart = ViewBindings.findChildViewById(rootView2, R.id.view_chart);
                                    if (viewChart != null) {
                                        LayoutBmiValueLevelBinding chartLayout2 = LayoutBmiValueLevelBinding.bind(viewChart);
                                        i = R.id.view_share;
                                        // Cast to FrameLayout, so view_share must have that type
                                        // in the layout.
                                        FrameLayout viewShare = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.view_share);
                                        if (viewShare != null) {
                                            i = R.id.view_weight;
                                            View viewWeight = ViewBindings.findChildViewById(rootView2, R.id.view_weight);
                                            if (viewWeight != null) {
                                                // The weight layout is the only nested binding
                                                // created inside the constructor call, after every
                                                // lookup has succeeded. The root cast fails with
                                                // ClassCastException if the root is not a
                                                // ConstraintLayout.
                                                return new ActivityBmiCalculateResultBinding((ConstraintLayout) rootView2, llShare, recyclerLevel, scrollView2, toolbar2, tvAdd, adLayout2, bmiResultLayout2, chartLayout2, viewShare, LayoutHealthyWeightBinding.bind(viewWeight));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message ends with the resource name for i; a
        // missing recycler_level, for example, gives a name of the form package:id/recycler_level.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView2.getResources().getResourceName(i)));
    }
}
