/*
 * Binds the layout_healthy_weight card, which parallels the BMI card: a ConstraintLayout with a
 * title row, a line chart, and cap, value, "more" and year texts. bind casts the root, then
 * resolves six children by id in order. A missing child stops binding with an exception naming
 * that id. Five of the children are stored as fields; the title row only has to be present.
 * inflate simply creates the views and defers to bind.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutHealthyWeightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final BoldTextView tvWeightCap;
    @NonNull
    public final TextView tvWeightMore;
    @NonNull
    public final BoldTextView tvWeightValue;
    @NonNull
    public final TextView tvWeightYear;

    public LayoutHealthyWeightBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineChart lineChart,
            @NonNull BoldTextView tvWeightCap, @NonNull TextView tvWeightMore,
            @NonNull BoldTextView tvWeightValue, @NonNull TextView tvWeightYear) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.tvWeightCap = tvWeightCap;
        this.tvWeightMore = tvWeightMore;
        this.tvWeightValue = tvWeightValue;
        this.tvWeightYear = tvWeightYear;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthyWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthyWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back from inflate itself because attachToRoot is false. It is added to
        // parent only on request, and that needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_healthy_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthyWeightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a wrong root type fails with ClassCastException before
            // the child checks begin.
            ConstraintLayout healthyWeightRoot = (ConstraintLayout) rootView;
            id = R.id.ll_weight_title;
            // ll_weight_title must exist for bind to succeed, though no field keeps it.
            LinearLayout llWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (llWeightTitle == null) {
                break missingId;
            }
            id = R.id.quxian_view;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            id = R.id.tv_weight_cap;
            BoldTextView tvWeightCap = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightCap == null) {
                break missingId;
            }
            id = R.id.tv_weight_more;
            // Read as a plain TextView, so the view under tv_weight_more must be a TextView or a
            // subclass of it.
            TextView tvWeightMore = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightMore == null) {
                break missingId;
            }
            id = R.id.tv_weight_value;
            BoldTextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightValue == null) {
                break missingId;
            }
            id = R.id.tv_year;
            TextView tvWeightYear = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightYear == null) {
                break missingId;
            }
            // Built only after all six lookups have passed, so none of the @NonNull fields can be
            // null.
            return new LayoutHealthyWeightBinding(healthyWeightRoot,
                    lineChart, tvWeightCap, tvWeightMore, tvWeightValue,
                    tvWeightYear);
        }
        // The appended resource name comes from id, which at this point is the first id, in lookup
        // order, that was not found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
