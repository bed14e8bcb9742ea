/*
 * Binds the layout_glucose_bar layout, whose root view is itself a BarChartView, so one view
 * object is exposed through two fields. The inflate overloads build the view and end in bind, and
 * callers that already hold an inflated view can call bind directly.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.sense.ui.glucose.record.widget.BarChartView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutGlucoseBarBinding implements ViewBinding {
    @NonNull
    public final BarChartView rootView;
    @NonNull
    public final BarChartView barRoot;

    public LayoutGlucoseBarBinding(@NonNull BarChartView rootView, @NonNull BarChartView barRoot) {
        this.rootView = rootView;
        this.barRoot = barRoot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGlucoseBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGlucoseBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the layout's own root rather than parent, while
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_glucose_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGlucoseBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        // The layout root must be a BarChartView, or this cast throws ClassCastException.
        BarChartView barRoot = (BarChartView) rootView;
        return new LayoutGlucoseBarBinding(barRoot, barRoot);
    }
}
