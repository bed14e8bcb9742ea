/*
 * Gives typed access to the age-entry screen's views: a date picker, cancel, skip and confirm
 * texts, and an ad slot. Both inflate methods build the tree from R.layout.activity_age and pass
 * it to bind. You can also call bind directly on a tree that is already inflated. bind resolves
 * every child by ID in a fixed order and then calls the constructor, which sets each final field
 * once.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.library.picker.time.DateTimePicker;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ActivityAgeBinding implements ViewBinding {
    @NonNull
    public final LayoutNative51PlaceholderBinding adLayout;
    @NonNull
    public final BoldTextView cancelText;
    /**
     * Filled from the view with ID pick_time; every other field here also comes from an ID with a
     * different name, such as tv_cancel for cancelText.
     */
    @NonNull
    public final DateTimePicker datePicker;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ThinTextView skipText;
    @NonNull
    public final BoldTextView sureText;

    /**
     * Arguments are positional, and cancelText and sureText share a type, so swapping them
     * compiles but wires the wrong views.
     */
    public ActivityAgeBinding(@NonNull ConstraintLayout rootView2, @NonNull DateTimePicker datePicker2, @NonNull BoldTextView cancelText2, @NonNull ThinTextView skipText2, @NonNull BoldTextView sureText2, @NonNull LayoutNative51PlaceholderBinding adLayout2) {
        this.rootView = rootView2;
        this.datePicker = datePicker2;
        this.cancelText = cancelText2;
        this.skipText = skipText2;
        this.sureText = sureText2;
        this.adLayout = adLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind expects. The parent, if one is given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_age, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgeBinding bind(@NonNull View rootView2) {
        // i always holds the ID currently being looked up, so a null result falls through the
        // nested ifs to the throw with that ID.
        int i = R.id.iv_icon;
        // iv_icon, and tv_title below, must exist for bind to succeed, although no field keeps
        // them.
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_icon);
        if (ivIcon != null) {
            i = R.id.pick_time;
            DateTimePicker datePicker2 = (DateTimePicker) ViewBindings.findChildViewById(rootView2, R.id.pick_time);
            if (datePicker2 != null) {
                i = R.id.tv_cancel;
                BoldTextView tvCancel = (BoldTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_cancel);
                if (tvCancel != null) {
                    i = R.id.tv_skip;
                    ThinTextView tvSkip = (ThinTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_skip);
                    if (tvSkip != null) {
                        i = R.id.tv_sure;
                        BoldTextView tvSure = (BoldTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_sure);
                        if (tvSure != null) {
                            i = R.id.tv_title;
                            ThinTextView tvTitle = (ThinTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_title);
                            if (tvTitle != null) {
                                i = R.id.view_ad;
                                View viewAd = ViewBindings.findChildViewById(rootView2, R.id.view_ad);
                                if (viewAd != null) {
                                    // Casting the root throws ClassCastException if the layout
                                    // root is not a ConstraintLayout.
                                    return new ActivityAgeBinding((ConstraintLayout) rootView2, datePicker2, tvCancel, tvSkip, tvSure, LayoutNative51PlaceholderBinding.bind(viewAd));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. The message ends with the missing view's full
        // resource name, for example a name of the form package:id/tv_skip when tv_skip is absent.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView2.getResources().getResourceName(i)));
    }
}
