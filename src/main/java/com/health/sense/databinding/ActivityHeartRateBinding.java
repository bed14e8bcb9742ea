/*
 * Binds the activity_heart_rate layout by looking up fl_preview, lottie_heart, tv_bpm, tv_status
 * and tv_hint in that order and storing them in t, w, z, A and B, with the root held in n and
 * returned by getRoot. Lookup stops at the first absent view and missing throws a
 * NullPointerException naming its resource, so a built binding has no null field.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityHeartRateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout n;
    @NonNull
    public final FrameLayout t;
    @NonNull
    public final LottieAnimationView w;
    @NonNull
    public final TextView z;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView B;

    /**
     * Arguments must follow bind's lookup order; z, A and B are all TextView, so swapping them
     * would compile yet store the wrong views.
     */
    private ActivityHeartRateBinding(@NonNull ConstraintLayout n, @NonNull FrameLayout t, @NonNull LottieAnimationView w, @NonNull TextView z, @NonNull TextView A, @NonNull TextView B) {
        this.n = n;
        this.t = t;
        this.w = w;
        this.z = z;
        this.A = A;
        this.B = B;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.n;
    }

    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching is done below with
        // addView when requested.
        View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a failure names it: if tv_status is absent, the message
        // names tv_status and tv_hint is never searched.
        id = R.id.fl_preview;
        FrameLayout t = ViewBindings.findChildViewById(rootView, id);
        if (t == null) {
            throw missing(rootView, id);
        }
        id = R.id.lottie_heart;
        LottieAnimationView w = ViewBindings.findChildViewById(rootView, id);
        if (w == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_bpm;
        TextView z = ViewBindings.findChildViewById(rootView, id);
        if (z == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_status;
        TextView A = ViewBindings.findChildViewById(rootView, id);
        if (A == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_hint;
        TextView B = ViewBindings.findChildViewById(rootView, id);
        if (B == null) {
            throw missing(rootView, id);
        }
        // The root must be a ConstraintLayout for this cast to succeed.
        return new ActivityHeartRateBinding((ConstraintLayout) rootView, t, w, z, A, B);
    }

    /**
     * Returned for the caller to throw; its message is the decoded string followed by the missing
     * ID's resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
