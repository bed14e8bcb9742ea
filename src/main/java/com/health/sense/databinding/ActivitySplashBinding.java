/*
 * Gives typed access to the views of the splash layout, activity_splash. The inflate overloads
 * inflate that layout and delegate to bind, which checks the required children in order and throws
 * on the first one that is absent. A successful bind wraps the root and its children in final
 * fields, and getRoot returns that root.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. A root of another type fails in
     * bind with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAdLogo;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar loadingView;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdLogo, @NonNull FrameLayout container, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.ivAdLogo = ivAdLogo;
        this.container = container;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters. The caller is responsible for
        // attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false to the inflater, so the returned view is the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // This branch requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_ad_logo, container, loading_view. When several are absent,
        // the exception names the earliest one.
        id = R.id.iv_ad_logo;
        ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivAdLogo == null) {
            throw missing(rootView, id);
        }
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw missing(rootView, id);
        }
        id = R.id.loading_view;
        ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            throw missing(rootView, id);
        }
        // The cast is the last check: it only runs after all three children have been found.
        return new ActivitySplashBinding((ConstraintLayout) rootView, ivAdLogo, container, loadingView);
    }

    /**
     * Builds the exception message by appending the missing id's full resource name, in the form
     * package:id/entry, to StringDecoder's text.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
