/*
 * Binds the heart-rate result screen's layout to typed fields, so callers can reach each view
 * without looking it up again. A caller either calls inflate, which builds the view tree from
 * activity_heart_rate_result and hands it to bind, or calls bind on a tree it already has. bind
 * resolves all eight child views by id, in a fixed order, and throws on the first one it cannot
 * find. The finished object only holds these references, and getRoot returns the top-level
 * ConstraintLayout to place in a window or parent.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.health.sense.ui.main.record.widget.ResultBarView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityHeartRateResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Toolbar titleBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBpm;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ResultBarView viewBar;
    @NonNull
    public final TextView tvDone;

    /**
     * Private, so an instance can only come from bind, after each of the eight child lookups has
     * returned a non-null view.
     */
    private ActivityHeartRateResultBinding(@NonNull ConstraintLayout root, @NonNull Toolbar titleBar, @NonNull NestedScrollView scrollView, @NonNull TextView tvBpm, @NonNull TextView tvLevel, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull ResultBarView viewBar, @NonNull TextView tvDone) {
        this.root = root;
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.tvBpm = tvBpm;
        this.tvLevel = tvLevel;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewBar = viewBar;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach, so the inflated
        // root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent is used only to build layout params and
        // the returned view is the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_heart_rate_result, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateResultBinding bind(@NonNull View rootView) {
        // id is set again before each lookup, so a failure reports the id that was searched last.
        int id;
        id = R.id.title_bar;
        // findChildViewById searches below rootView, not rootView itself, and returns null when no
        // descendant has the id.
        Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_bpm;
        TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
        if (tvBpm == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_level;
        TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
        if (tvLevel == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_status;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_bar;
        ResultBarView viewBar = ViewBindings.findChildViewById(rootView, id);
        if (viewBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_done;
        TextView tvDone = ViewBindings.findChildViewById(rootView, id);
        if (tvDone == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
        // for example when bind is given a child view instead of the root.
        return new ActivityHeartRateResultBinding((ConstraintLayout) rootView, titleBar, scrollView, tvBpm, tvLevel, tvStatus, tvTime, viewBar, tvDone);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The exception is returned rather than thrown, so each call site reads "throw
        // missing(...)"; its message is StringDecoder's result joined to the full resource name,
        // such as "<package>:id/tv_done".
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
