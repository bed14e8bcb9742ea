/*
 * Binds the layout_glucose_result_top header, a ConstraintLayout with date, title and result texts
 * and a LevelView. bind checks six children by id but keeps four of them as fields, plus the root.
 * The other two, ll_data and tv_hint, must still be present, or binding fails. Both inflate
 * overloads go through bind, so every path applies the same checks.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.main.record.widget.LevelView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class LayoutGlucoseResultTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ThinTextView tvDate;
    @NonNull
    public final ThinTextView tvGlucoseResult;
    @NonNull
    public final ThinTextView tvGlucoseTitle;
    @NonNull
    public final LevelView viewLevel;

    public LayoutGlucoseResultTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ThinTextView tvDate,
            @NonNull ThinTextView tvGlucoseResult, @NonNull ThinTextView tvGlucoseTitle,
            @NonNull LevelView viewLevel) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvGlucoseResult = tvGlucoseResult;
        this.tvGlucoseTitle = tvGlucoseTitle;
        this.viewLevel = viewLevel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGlucoseResultTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGlucoseResultTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the inflated root rather than parent because attachToRoot is false.
        // Attaching happens separately, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_glucose_result_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGlucoseResultTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll_data is checked first; if it is absent, bind throws even though no field holds
            // this view.
            id = R.id.ll_data;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }
            id = R.id.tv_date;
            ThinTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_glucose;
            ThinTextView tvGlucoseResult = ViewBindings.findChildViewById(rootView, id);
            if (tvGlucoseResult == null) {
                break missingId;
            }
            id = R.id.tv_glucose_title;
            ThinTextView tvGlucoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGlucoseTitle == null) {
                break missingId;
            }
            // tv_hint is likewise required for bind to succeed, although the binding exposes no
            // field for it.
            id = R.id.tv_hint;
            ThinTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.view_level;
            LevelView viewLevel = ViewBindings.findChildViewById(rootView, id);
            if (viewLevel == null) {
                break missingId;
            }
            // The cast to ConstraintLayout runs only after all six lookups succeed. A root of
            // another type fails here with ClassCastException.
            return new LayoutGlucoseResultTopBinding((ConstraintLayout) rootView,
                    tvDate, tvGlucoseResult, tvGlucoseTitle, viewLevel);
        }
        // id still holds the last id tried, so the appended resource name points at the first
        // missing child in lookup order.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
