/*
 * Binds the activity_heart_rate_edit layout: a toolbar plus five TextViews under tv_bpm, tv_time,
 * tv_status, tv_save and tv_delete, with the ConstraintLayout root kept in root. bind looks them
 * up in that order, throws via missing at the first absent one, and otherwise passes the results
 * to the private constructor.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityHeartRateEditBinding implements ViewBinding {
    /**
     * The same view the inflate overload creates and bind receives, cast to ConstraintLayout;
     * getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBpm;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvDelete;

    /**
     * Five of the parameters are TextView and are matched only by position, so the order here must
     * stay in step with bind's call.
     */
    private ActivityHeartRateEditBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull TextView tvBpm, @NonNull TextView tvTime, @NonNull TextView tvStatus, @NonNull TextView tvSave, @NonNull TextView tvDelete) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvBpm = tvBpm;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvSave = tvSave;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityHeartRateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed to the inflater for layout params only; adding the view to it happens
        // on the next lines, and only if asked.
        View root = inflater.inflate(R.layout.activity_heart_rate_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateEditBinding bind(@NonNull View rootView) {
        int id;
        // id follows the lookups, so a missing view is reported by its own ID: with the toolbar
        // and tv_bpm present but tv_time absent, the message names tv_time.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_bpm;
        TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
        if (tvBpm == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_status;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_save;
        TextView tvSave = ViewBindings.findChildViewById(rootView, id);
        if (tvSave == null) {
            throw missing(rootView, id);
        }
        // Final lookup; reaching the return below means all six IDs resolved to views.
        id = R.id.tv_delete;
        TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            throw missing(rootView, id);
        }
        // Requires the inflated root to be a ConstraintLayout; otherwise ClassCastException.
        return new ActivityHeartRateEditBinding((ConstraintLayout) rootView, toolbar, tvBpm, tvTime, tvStatus, tvSave, tvDelete);
    }

    /**
     * Combines the decoded string with the resource name of the failing ID for the exception
     * message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
