/*
 * Binds layout_bar_chart_rate: a bar RecyclerView, five axis labels named top, upper, middle,
 * lower and bottom, and a hint window (a LinearLayout) with time, value and status texts plus
 * start and end arrow views. Both inflate overloads end in bind. bind finds all twelve children in
 * a fixed order and throws through missing at the first one absent. The root field is named root
 * rather than rootView, and getRoot returns it typed as ConstraintLayout. The private constructor
 * means every instance holds views that bind actually found.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutBarChartRateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvBar;
    @NonNull
    public final TextView tvAxisTop;
    @NonNull
    public final TextView tvAxisUpper;
    @NonNull
    public final TextView tvAxisMiddle;
    @NonNull
    public final TextView tvAxisLower;
    @NonNull
    public final TextView tvAxisBottom;
    @NonNull
    public final LinearLayout viewWindowHint;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View viewArrowStart;
    @NonNull
    public final View viewArrowEnd;

    private LayoutBarChartRateBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvBar, @NonNull TextView tvAxisTop, @NonNull TextView tvAxisUpper, @NonNull TextView tvAxisMiddle, @NonNull TextView tvAxisLower, @NonNull TextView tvAxisBottom, @NonNull LinearLayout viewWindowHint, @NonNull TextView tvTime, @NonNull TextView tvValue, @NonNull TextView tvStatus, @NonNull View viewArrowStart, @NonNull View viewArrowEnd) {
        this.root = root;
        this.rvBar = rvBar;
        this.tvAxisTop = tvAxisTop;
        this.tvAxisUpper = tvAxisUpper;
        this.tvAxisMiddle = tvAxisMiddle;
        this.tvAxisLower = tvAxisLower;
        this.tvAxisBottom = tvAxisBottom;
        this.viewWindowHint = viewWindowHint;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
        this.tvStatus = tvStatus;
        this.viewArrowStart = viewArrowStart;
        this.viewArrowEnd = viewArrowEnd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LayoutBarChartRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBarChartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching is done by addView below.
        View root = inflater.inflate(R.layout.layout_bar_chart_rate, parent, false);
        // parent is nullable, but it must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBarChartRateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and passed to missing, which turns it into a
        // readable resource name for the exception.
        int id;
        id = R.id.rv_bar;
        RecyclerView rvBar = ViewBindings.findChildViewById(rootView, id);
        if (rvBar == null) {
            throw missing(rootView, id);
        }
        // The five axis labels are looked up from top to bottom. The order only decides which
        // missing id is reported first.
        id = R.id.tv_axis_top;
        TextView tvAxisTop = ViewBindings.findChildViewById(rootView, id);
        if (tvAxisTop == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_upper;
        TextView tvAxisUpper = ViewBindings.findChildViewById(rootView, id);
        if (tvAxisUpper == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_middle;
        TextView tvAxisMiddle = ViewBindings.findChildViewById(rootView, id);
        if (tvAxisMiddle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_lower;
        TextView tvAxisLower = ViewBindings.findChildViewById(rootView, id);
        if (tvAxisLower == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_axis_bottom;
        TextView tvAxisBottom = ViewBindings.findChildViewById(rootView, id);
        if (tvAxisBottom == null) {
            throw missing(rootView, id);
        }
        // viewWindowHint must be a LinearLayout in the layout, or the implicit cast on assignment
        // throws ClassCastException.
        id = R.id.view_window_hint;
        LinearLayout viewWindowHint = ViewBindings.findChildViewById(rootView, id);
        if (viewWindowHint == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_value;
        TextView tvValue = ViewBindings.findChildViewById(rootView, id);
        if (tvValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_status;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            throw missing(rootView, id);
        }
        // The arrows are plain View, so a view of any type under these ids binds.
        id = R.id.view_arrow_start;
        View viewArrowStart = ViewBindings.findChildViewById(rootView, id);
        if (viewArrowStart == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_arrow_end;
        View viewArrowEnd = ViewBindings.findChildViewById(rootView, id);
        if (viewArrowEnd == null) {
            throw missing(rootView, id);
        }
        // Reached only after all twelve lookups succeed. The view passed to bind must be a
        // ConstraintLayout for this cast.
        return new LayoutBarChartRateBinding((ConstraintLayout) rootView, rvBar, tvAxisTop, tvAxisUpper, tvAxisMiddle, tvAxisLower, tvAxisBottom, viewWindowHint, tvTime, tvValue, tvStatus, viewArrowStart, viewArrowEnd);
    }

    /**
     * Returns the exception for the caller to throw. Its message is StringDecoder.decode's result
     * followed by the id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
