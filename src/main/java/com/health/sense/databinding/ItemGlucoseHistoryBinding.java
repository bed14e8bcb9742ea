/*
 * Binds the item_glucose_history layout: inflate creates the tree, and bind verifies six child ids
 * before returning a binding that keeps the ConstraintLayout root and the view_left_line child.
 * The first absent id stops the checks and becomes the text of a NullPointerException.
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

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ItemGlucoseHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child found under view_left_line, the only child stored on this binding.
     */
    @NonNull
    public final View leftLine;

    public ItemGlucoseHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View leftLine) {
        this.rootView = rootView;
        this.leftLine = leftLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_glucose_history, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here would throw, so that
            // case needs a real ViewGroup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlucoseHistoryBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing id is reported.
        int id;
        missingId: {
            id = R.id.ll_diastole;
            LinearLayout llDiastole = ViewBindings.findChildViewById(rootView, id);
            if (llDiastole == null) {
                break missingId;
            }

            // The cast comes after the ll_diastole check, so a missing ll_diastole is reported
            // even when the root is the wrong type, while every later missing id is reported only
            // after the cast has passed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_date;
            ThinTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_glucose;
            // tv_glucose is looked up as a BoldTextView here, while the item_glucose binding
            // expects a ThinTextView under the same id name.
            BoldTextView tvGlucose = ViewBindings.findChildViewById(rootView, id);
            if (tvGlucose == null) {
                break missingId;
            }

            id = R.id.tv_glucose_title;
            ThinTextView tvGlucoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGlucoseTitle == null) {
                break missingId;
            }

            id = R.id.tv_level;
            BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_status;
            ThinTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view_left_line;
            View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftLine == null) {
                break missingId;
            }

            return new ItemGlucoseHistoryBinding(root, viewLeftLine);
        }
        // Reached only through a break, with id equal to the failed lookup; for example, if
        // tv_level is missing, id is R.id.tv_level and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
