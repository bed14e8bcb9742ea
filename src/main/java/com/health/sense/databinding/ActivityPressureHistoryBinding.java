/*
 * Binds the blood-pressure history screen's back button and list to typed fields. inflate builds
 * the tree from activity_pressure_history and passes it to bind. Unlike a per-lookup helper, bind
 * funnels every failed lookup out of one labelled block to a single throw that reports the id last
 * searched. getRoot returns the LinearLayout at the top.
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
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityPressureHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityPressureHistoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the new view; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_pressure_history, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPressureHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block; the return inside runs only when both views
        // were found, so code after the block runs only on failure.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top view is not a LinearLayout.
            return new ActivityPressureHistoryBinding((LinearLayout) rootView, ivBack, recyclerView);
        }
        // id still holds the id whose lookup failed, because it is assigned just before each
        // lookup; a missing recycler_view reports recycler_view, not iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins StringDecoder's result with that resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
