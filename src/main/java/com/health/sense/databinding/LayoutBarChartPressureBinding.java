/*
 * Maps the layout_bar_chart_pressure layout to typed fields: a RecyclerView and five axis
 * TextViews under a ConstraintLayout root. inflate inflates without attaching, adds the root to
 * the parent when attachToParent is true, and hands it to bind. bind walks the six ids in order
 * inside a labeled block and breaks out at the first one not found, then throws
 * NullPointerException naming it. The constructor is private, so a binding exists only when all
 * six views were found.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutBarChartPressureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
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

    private LayoutBarChartPressureBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvAxis0, @NonNull TextView tvAxis1, @NonNull TextView tvAxis2, @NonNull TextView tvAxis3, @NonNull TextView tvAxis4) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAxis0 = tvAxis0;
        this.tvAxis1 = tvAxis1;
        this.tvAxis2 = tvAxis2;
        this.tvAxis3 = tvAxis3;
        this.tvAxis4 = tvAxis4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBarChartPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBarChartPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent, when given, only supplies layout params. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_bar_chart_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBarChartPressureBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failed lookup, so the code after the block reports which
        // view is missing.
        missingId: {
            // The RecyclerView here is looked up by recycler_view, while the glucose and rate
            // bar-chart layouts use rv_bar.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_axis_0;
            TextView tvAxis0 = ViewBindings.findChildViewById(rootView, id);
            if (tvAxis0 == null) {
                break missingId;
            }
            id = R.id.tv_axis_1;
            TextView tvAxis1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAxis1 == null) {
                break missingId;
            }
            id = R.id.tv_axis_2;
            TextView tvAxis2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAxis2 == null) {
                break missingId;
            }
            id = R.id.tv_axis_3;
            TextView tvAxis3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAxis3 == null) {
                break missingId;
            }
            id = R.id.tv_axis_4;
            TextView tvAxis4 = ViewBindings.findChildViewById(rootView, id);
            if (tvAxis4 == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new LayoutBarChartPressureBinding((ConstraintLayout) rootView, recyclerView, tvAxis0, tvAxis1, tvAxis2, tvAxis3, tvAxis4);
        }
        // The message is the missing id's resource name appended to StringDecoder.decode's result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
