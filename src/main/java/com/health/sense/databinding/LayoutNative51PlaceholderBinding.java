/*
 * Binds layout_native_5_1_placeholder and exposes its placeholderAd and rl_ad views next to the
 * root. It is the only binding here whose getRoot returns the ConstraintLayout type itself.
 * inflate always hands the new view to bind. bind verifies eight ids in a fixed order, leaving the
 * labelled block at the first missing one to throw with its resource name. When all are present,
 * bind passes the two found views to the constructor.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutNative51PlaceholderBinding implements ViewBinding {
    /**
     * Root of the layout. Because getRoot returns this field's own type, callers need no cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * View with id placeholderAd under rootView, set from bind's lookup.
     */
    @NonNull
    public final ConstraintLayout placeholderAd;

    /**
     * View with id rl_ad under rootView, set from bind's lookup.
     */
    @NonNull
    public final RelativeLayout rlAd;

    public LayoutNative51PlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout placeholderAd, @NonNull RelativeLayout rlAd) {
        this.rootView = rootView;
        this.placeholderAd = placeholderAd;
        this.rlAd = rlAd;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutNative51PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false for attach so parent only shapes layout params. Adding to parent
     * happens separately and needs a non-null parent.
     */
    public static @NonNull LayoutNative51PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_native_5_1_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutNative51PlaceholderBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so it names the view that caused the break.
        int id;
        missingId: {
            id = R.id.cl_ad;
            // Search stops at the first missing id in this order, so at most one id is ever
            // reported.
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.iv_1;
            AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            // The declared class sets the expected view type. A non-ShapeableImageView with id
            // iv_3 throws ClassCastException.
            ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.placeholderAd;
            ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
            if (placeholderAd == null) {
                break missingId;
            }

            id = R.id.rl_ad;
            RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
            if (rlAd == null) {
                break missingId;
            }

            // Every lookup is non-null here. Only placeholderAd and rlAd are kept beside the root.
            return new LayoutNative51PlaceholderBinding((ConstraintLayout) rootView, placeholderAd,
                    rlAd);
        }
        // Example: if placeholderAd is missing, the six earlier checks pass and id equals
        // R.id.placeholderAd. That resource name follows the StringDecoder result in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
