/*
 * Binds the layout_healthy_result_bmi card: a ConstraintLayout with a title row, a line chart and
 * BMI cap, value and year texts. The inflate overloads build the view and delegate to bind. bind
 * casts the root first, then looks up five children by id in order. It throws on the first missing
 * child, naming its resource. Four of the children are kept as fields; the title row only has to
 * exist.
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

public final class LayoutHealthyResultBmiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final BoldTextView tvBmiCap;
    @NonNull
    public final BoldTextView tvBmiValue;
    @NonNull
    public final TextView tvYear;

    public LayoutHealthyResultBmiBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineChart lineChart,
            @NonNull BoldTextView tvBmiCap, @NonNull BoldTextView tvBmiValue,
            @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.tvBmiCap = tvBmiCap;
        this.tvBmiValue = tvBmiValue;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthyResultBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthyResultBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_healthy_result_bmi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthyResultBmiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the checks below, this cast runs before any lookup, so a root of the wrong
            // type throws ClassCastException before any id is checked. It never triggers the
            // break.
            ConstraintLayout healthyResultBmiRoot = (ConstraintLayout) rootView;
            id = R.id.ll_bmi_title;
            // If ll_bmi_title is missing, bind fails even though the binding holds no field for
            // it.
            LinearLayout llBmiTitle = ViewBindings.findChildViewById(rootView, id);
            if (llBmiTitle == null) {
                break missingId;
            }
            id = R.id.quxian_view;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            id = R.id.tv_bmi_cap;
            BoldTextView tvBmiCap = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiCap == null) {
                break missingId;
            }
            id = R.id.tv_bmi_value;
            BoldTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBmiValue == null) {
                break missingId;
            }
            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }
            // Reached only when every lookup has returned non-null, which is what the @NonNull
            // fields rely on.
            return new LayoutHealthyResultBmiBinding(healthyResultBmiRoot,
                    lineChart, tvBmiCap, tvBmiValue, tvYear);
        }
        // Reached only through break. The message is StringDecoder output joined with the missing
        // view's resource name; if tv_bmi_value is absent, that is its name, since id was set to
        // it just before the failed lookup.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
