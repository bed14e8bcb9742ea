/*
 * Binds the layout_home_bmi tile, a ConstraintLayout with title and value texts, and exposes only
 * the value text. bind requires both children to be present, then casts the root. inflate builds
 * the view and goes through the same bind.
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

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutHomeBmiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BoldTextView tvValue;

    public LayoutHomeBmiBinding(@NonNull ConstraintLayout rootView,
            @NonNull BoldTextView tvValue) {
        this.rootView = rootView;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_home_bmi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBmiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            // tv_title must be present or bind throws, although the binding keeps no reference to
            // it.
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_value;
            BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with ClassCastException, after both
            // children were found.
            return new LayoutHomeBmiBinding((ConstraintLayout) rootView, tvValue);
        }
        // Names the missing child by appending its resource name, taken from id, to StringDecoder
        // output.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
