/*
 * Binds the layout_home_glucose tile, which has no children looked up by id, so the binding holds
 * just the root ConstraintLayout. inflate creates the view and passes it to bind.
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

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutHomeGlucoseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutHomeGlucoseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeGlucoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned instead of parent because attachToRoot is false. Attaching
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_glucose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeGlucoseBinding bind(@NonNull View rootView) {
        // With no children to look up, this null test and the cast below are the only checks. The
        // message has no resource name appended.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new LayoutHomeGlucoseBinding((ConstraintLayout) rootView);
    }
}
