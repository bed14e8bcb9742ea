/*
 * Binds the activity_glucose_history layout: the title container and back icon, the history list,
 * the time selector row and its text, the add-record text and an EmptyView. bind runs all seven
 * lookups inside a labelled block; a missing view breaks out to one shared throw, while success
 * returns from inside the block. Because id is set before every lookup, the exception names the
 * view that was absent.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.health.sense.ui.widget.EmptyView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityGlucoseHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlTitleContainer;
    @NonNull
    public final AppCompatImageView iconBack;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvSelectTime;
    @NonNull
    public final LinearLayout llSelectTime;
    @NonNull
    public final TextView addRecord;
    @NonNull
    public final EmptyView emptyView;

    /**
     * Private; reached only from bind once all seven views are non-null.
     */
    private ActivityGlucoseHistoryBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTitleContainer,
            @NonNull AppCompatImageView iconBack, @NonNull RecyclerView rvHistory, @NonNull TextView tvSelectTime,
            @NonNull LinearLayout llSelectTime, @NonNull TextView addRecord, @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.rlTitleContainer = rlTitleContainer;
        this.iconBack = iconBack;
        this.rvHistory = rvHistory;
        this.tvSelectTime = tvSelectTime;
        this.llSelectTime = llSelectTime;
        this.addRecord = addRecord;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; the view is added by addView
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_glucose_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlucoseHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block stands in for nested ifs: break missingId skips the remaining lookups
        // and lands on the throw after the block. That throw is reached only by a break, since the
        // block's normal end is a return.
        missingId: {
            id = R.id.rl_title_container;
            RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleContainer == null) {
                break missingId;
            }
            id = R.id.icon_back;
            AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }
            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            id = R.id.tv_select_time;
            TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTime == null) {
                break missingId;
            }
            id = R.id.ll_select_time;
            LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (llSelectTime == null) {
                break missingId;
            }
            // If add_record is absent, id already equals R.id.add_record when the break runs, so
            // the message names add_record and empty_view is never searched.
            id = R.id.add_record;
            TextView addRecord = ViewBindings.findChildViewById(rootView, id);
            if (addRecord == null) {
                break missingId;
            }
            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Requires a LinearLayout root; another root type throws ClassCastException here.
            return new ActivityGlucoseHistoryBinding((LinearLayout) rootView, rlTitleContainer, iconBack, rvHistory,
                    tvSelectTime, llSelectTime, addRecord, emptyView);
        }
        // The resource name is resolved only on this failure path, so a successful bind does no
        // resource lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
