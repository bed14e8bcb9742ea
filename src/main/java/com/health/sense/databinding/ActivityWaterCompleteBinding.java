/*
 * Gives typed access to the water-completion layout, activity_water_complete: a close button and
 * an included ad area. inflate inflates that layout and passes the root to bind. bind checks
 * btn_close, then layout_ad, wraps the latter in a LayoutNative1PlaceholderBinding, and stores
 * both with the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;

public final class ActivityWaterCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnClose;
    /**
     * This is a nested binding for the layout_ad subtree, not a view. Its own fields are reached
     * through it.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding layoutAd;
    /**
     * The constructor is private, so instances come only from bind, after both children have been
     * resolved.
     */
    private ActivityWaterCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull LayoutNative1PlaceholderBinding layoutAd) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.layoutAd = layoutAd;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ActivityWaterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWaterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_water_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityWaterCompleteBinding bind(@NonNull View rootView) {
        int id;
        // btn_close is checked first, so if both ids are missing the exception names btn_close.
        id = R.id.btn_close;
        AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_ad;
        // Looked up as a plain View because its children are bound by
        // LayoutNative1PlaceholderBinding.bind, not by this class.
        View layoutAdView = ViewBindings.findChildViewById(rootView, id);
        if (layoutAdView == null) {
            throw missing(rootView, id);
        }
        LayoutNative1PlaceholderBinding layoutAd = LayoutNative1PlaceholderBinding.bind(layoutAdView);
        // The cast to ConstraintLayout runs after both lookups. Any other root type throws
        // ClassCastException here.
        return new ActivityWaterCompleteBinding((ConstraintLayout) rootView, btnClose, layoutAd);
    }
    /**
     * The exception message ends with the missing id's resource name, in the form
     * package:id/entry.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
