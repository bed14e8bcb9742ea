/*
 * Binds the heart-rate history screen: a toolbar, a record list, a date-range label and row, a
 * heart-rate row and an empty-state view. inflate builds the tree from
 * activity_record_rate_history and passes it to bind. bind finds the six children by id in order
 * and throws a NullPointerException on the first one absent. getRoot returns the ConstraintLayout
 * at the top, kept in the field named root.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityRecordRateHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDateRange;
    @NonNull
    public final LinearLayout llDateRange;
    @NonNull
    public final LinearLayout llHeartRate;
    /**
     * Typed as a plain View, so the layout may use any view class under empty_view without
     * breaking the cast in bind.
     */
    @NonNull
    public final View emptyView;

    /**
     * Only bind calls this, with each child already checked for null.
     */
    private ActivityRecordRateHistoryBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView tvDateRange, @NonNull LinearLayout llDateRange, @NonNull LinearLayout llHeartRate, @NonNull View emptyView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.tvDateRange = tvDateRange;
        this.llDateRange = llDateRange;
        this.llHeartRate = llHeartRate;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityRecordRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordRateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the return is the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_record_rate_history, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordRateHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, so with toolbar and empty_view both missing, only toolbar
        // is reported.
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_date_range;
        // A view of another class under tv_date_range fails with ClassCastException on assignment
        // instead of reaching the null check.
        TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
        if (tvDateRange == null) {
            throw missing(rootView, id);
        }
        id = R.id.ll_date_range;
        LinearLayout llDateRange = ViewBindings.findChildViewById(rootView, id);
        if (llDateRange == null) {
            throw missing(rootView, id);
        }
        id = R.id.ll_heart_rate;
        LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
        if (llHeartRate == null) {
            throw missing(rootView, id);
        }
        id = R.id.empty_view;
        // Only presence is checked here; any class of view satisfies this lookup.
        View emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            throw missing(rootView, id);
        }
        // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new ActivityRecordRateHistoryBinding((ConstraintLayout) rootView, toolbar, recyclerView, tvDateRange, llDateRange, llHeartRate, emptyView);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message joins StringDecoder's result with the full resource name of the missing id.
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
