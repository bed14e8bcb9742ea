/*
 * Wraps the layout_glucose_data row, a LinearLayout holding two image views and three
 * ThinTextViews, so callers get typed references instead of repeating id lookups. inflate builds
 * the views and hands the root to bind. bind finds each child by id in a fixed order and stops at
 * the first one that is missing. The binding only keeps references; whoever attaches the root owns
 * the hierarchy.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class LayoutGlucoseDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final ThinTextView tvGlucose;
    @NonNull
    public final ThinTextView tvType;
    @NonNull
    public final ThinTextView tvUnit;

    public LayoutGlucoseDataBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivLeft,
            @NonNull AppCompatImageView ivRight, @NonNull ThinTextView tvGlucose,
            @NonNull ThinTextView tvType, @NonNull ThinTextView tvUnit) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvGlucose = tvGlucose;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGlucoseDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGlucoseDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_glucose_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGlucoseDataBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw after this block. id is set just before every
        // lookup, so at the throw it holds the id that was not found.
        missingId: {
            id = R.id.iv_left;
            // Searches below rootView, so the same id in another layout on screen does not
            // interfere.
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }
            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.tv_glucose;
            ThinTextView tvGlucose = ViewBindings.findChildViewById(rootView, id);
            if (tvGlucose == null) {
                break missingId;
            }
            id = R.id.tv_type;
            ThinTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.tv_unit;
            ThinTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }
            // The root is cast only after all five children are found, so a root that is not a
            // LinearLayout throws ClassCastException here, not the NullPointerException below.
            return new LayoutGlucoseDataBinding((LinearLayout) rootView, ivLeft, ivRight,
                    tvGlucose, tvType, tvUnit);
        }
        // Reached only through break. The message is StringDecoder output joined with the resource
        // name of the missing id; for example, if iv_left is found but iv_right is not, iv_right's
        // resource name is appended.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
