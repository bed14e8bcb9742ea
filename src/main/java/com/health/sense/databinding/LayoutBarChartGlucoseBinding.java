/*
 * Gives typed access to the layout_bar_chart_glucose layout: a bar RecyclerView, five axis labels
 * tvAxis0 to tvAxis4, a hint window (a LinearLayout with date, value and level texts) and two
 * arrow views. inflate always inflates unattached, adds the root to the parent when asked, and
 * returns bind's result. bind resolves all twelve children in a fixed order and fails fast: the
 * first null lookup throws the exception built by missing. A layout that drops or renames any of
 * these ids therefore breaks at bind time, not later when a field is read.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.LinearLayout;

public final class LayoutBarChartGlucoseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvBar;
    @NonNull
    public final TextView tvAxis0;
    @NonNull
    public final TextView tvAxis1;
    @NonNull
    public final TextView tvAxis2;
    @NonNull
    public final TextView tvAxis3;
    @NonNull
    public final TextView tvAxis4;
    @NonNull
    public final LinearLayout viewWindowHint;
    @NonNull
    public final TextView tvHintDate;
    @NonNull
    public final TextView tvHintValue;
    @NonNull
    public final TextView tvHintLevel;
    @NonNull
    public final View viewArrowStart;
    @NonNull
    public final View viewArrowEnd;
    /**
     * Private, so instances come only from bind, which passes only views it actually found under
     * rootView.
     */
    private LayoutBarChartGlucoseBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBar, @NonNull TextView tvAxis0, @NonNull TextView tvAxis1, @NonNull TextView tvAxis2, @NonNull TextView tvAxis3, @NonNull TextView tvAxis4, @NonNull LinearLayout viewWindowHint, @NonNull TextView tvHintDate, @NonNull TextView tvHintValue, @NonNull TextView tvHintLevel, @NonNull View viewArrowStart, @NonNull View viewArrowEnd) {
        this.rootView = rootView;
        this.rvBar = rvBar;
        this.tvAxis0 = tvAxis0;
        this.tvAxis1 = tvAxis1;
        this.tvAxis2 = tvAxis2;
        this.tvAxis3 = tvAxis3;
        this.tvAxis4 = tvAxis4;
        this.viewWindowHint = viewWindowHint;
        this.tvHintDate = tvHintDate;
        this.tvHintValue = tvHintValue;
        this.tvHintLevel = tvHintLevel;
        this.viewArrowStart = viewArrowStart;
        this.viewArrowEnd = viewArrowEnd;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static LayoutBarChartGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutBarChartGlucoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. When it is true, the root is added with
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_bar_chart_glucose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutBarChartGlucoseBinding bind(@NonNull View rootView) {
        // Each lookup throws directly instead of breaking out of a labeled block. id is reassigned
        // before each search so that missing can name the view in the message.
        int id;
        id = R.id.rv_bar;
        RecyclerView rvBar = ViewBindings.findChildViewById(rootView, id);
        if (rvBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_0;
        TextView tvAxis0 = ViewBindings.findChildViewById(rootView, id);
        if (tvAxis0 == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_1;
        TextView tvAxis1 = ViewBindings.findChildViewById(rootView, id);
        if (tvAxis1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_2;
        TextView tvAxis2 = ViewBindings.findChildViewById(rootView, id);
        if (tvAxis2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_3;
        TextView tvAxis3 = ViewBindings.findChildViewById(rootView, id);
        if (tvAxis3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_4;
        TextView tvAxis4 = ViewBindings.findChildViewById(rootView, id);
        if (tvAxis4 == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_window_hint;
        // The field is declared as LinearLayout, and the generic result of findChildViewById is
        // cast to it on assignment. A view of another widget type under view_window_hint throws
        // ClassCastException here.
        LinearLayout viewWindowHint = ViewBindings.findChildViewById(rootView, id);
        if (viewWindowHint == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_hint_date;
        TextView tvHintDate = ViewBindings.findChildViewById(rootView, id);
        if (tvHintDate == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_hint_value;
        TextView tvHintValue = ViewBindings.findChildViewById(rootView, id);
        if (tvHintValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_hint_level;
        TextView tvHintLevel = ViewBindings.findChildViewById(rootView, id);
        if (tvHintLevel == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_arrow_start;
        // viewArrowStart and viewArrowEnd are typed as plain View, so a widget of any type under
        // these ids binds.
        View viewArrowStart = ViewBindings.findChildViewById(rootView, id);
        if (viewArrowStart == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_arrow_end;
        View viewArrowEnd = ViewBindings.findChildViewById(rootView, id);
        if (viewArrowEnd == null) {
            throw missing(rootView, id);
        }
        // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
        // layout's root is not a ConstraintLayout.
        return new LayoutBarChartGlucoseBinding((ConstraintLayout) rootView, rvBar, tvAxis0, tvAxis1, tvAxis2, tvAxis3, tvAxis4, viewWindowHint, tvHintDate, tvHintValue, tvHintLevel, viewArrowStart, viewArrowEnd);
    }
    /**
     * Builds the exception but does not throw it; callers write throw missing(...), so the
     * compiler sees that each branch ends. The message is the text StringDecoder.decode returns,
     * followed by the id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
