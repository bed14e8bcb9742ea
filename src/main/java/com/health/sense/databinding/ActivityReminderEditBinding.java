/*
 * Binds the reminder editing screen: a top bar with a back button and title, a tip line, an add
 * row, the reminder list and an empty-state layout. inflate builds the tree from
 * activity_reminder_edit and passes it to bind. bind looks up all seven children by id in
 * declaration order and throws a NullPointerException at the first one missing. The binding only
 * holds references, and getRoot returns the top LinearLayout.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityReminderEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final RecyclerView rvRemind;
    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * Private; bind passes it the root and seven references it has already checked.
     */
    private ActivityReminderEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull AppCompatImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvTip, @NonNull LinearLayout llAdd, @NonNull RecyclerView rvRemind, @NonNull LinearLayout layoutEmpty) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.llAdd = llAdd;
        this.rvRemind = rvRemind;
        this.layoutEmpty = layoutEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the result is the new root; the parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.activity_reminder_edit, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderEditBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ll_top;
        // llTop, llAdd and layoutEmpty share one view class, so only their ids tell them apart;
        // swapping ids in the layout would bind the wrong views without any error.
        LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
        if (llTop == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_tip;
        TextView tvTip = ViewBindings.findChildViewById(rootView, id);
        if (tvTip == null) {
            throw missing(rootView, id);
        }
        id = R.id.ll_add;
        LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
        if (llAdd == null) {
            throw missing(rootView, id);
        }
        id = R.id.rv_remind;
        // The lookup result is cast to RecyclerView on assignment, so another view class under
        // rv_remind throws ClassCastException instead of reaching the null check.
        RecyclerView rvRemind = ViewBindings.findChildViewById(rootView, id);
        if (rvRemind == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_empty;
        LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
        if (layoutEmpty == null) {
            throw missing(rootView, id);
        }
        // Throws ClassCastException if the layout's top view is not a LinearLayout.
        return new ActivityReminderEditBinding((LinearLayout) rootView, llTop, ivBack, tvTitle, tvTip, llAdd, rvRemind, layoutEmpty);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message is StringDecoder's result joined to the resource name of the id that was not
        // found.
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
