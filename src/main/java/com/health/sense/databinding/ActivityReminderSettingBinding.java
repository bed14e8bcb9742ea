/*
 * Gives typed access to the views of the reminder-settings layout, activity_reminder_setting.
 * Callers get an instance in one of two ways: an inflate overload builds the layout and passes its
 * root to bind, or bind is called directly on a root that is already inflated. bind looks up each
 * required child in a fixed order and stops at the first one it cannot find. So any constructed
 * instance holds a non-null reference for every field. The object keeps no state beyond these
 * final references, and getRoot returns the same root that bind received.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.health.sense.ui.widget.RemindView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityReminderSettingBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. A layout whose root is any other type
     * fails with ClassCastException in bind before an instance exists.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * The four RemindView fields are independent lookups by remind_weight, remind_blood_pressure,
     * remind_blood_sugar and remind_heart_rate. The order they appear in here has no effect on
     * which one bind reports when several are missing.
     */
    @NonNull
    public final RemindView remindWeight;
    @NonNull
    public final RemindView remindBloodPressure;
    @NonNull
    public final RemindView remindBloodSugar;
    @NonNull
    public final RemindView remindHeartRate;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument.
     */
    private ActivityReminderSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle, @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout clContent, @NonNull RemindView remindWeight, @NonNull RemindView remindBloodPressure, @NonNull RemindView remindBloodSugar, @NonNull RemindView remindHeartRate) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.ivBack = ivBack;
        this.clContent = clContent;
        this.remindWeight = remindWeight;
        this.remindBloodPressure = remindBloodPressure;
        this.remindBloodSugar = remindBloodSugar;
        this.remindHeartRate = remindHeartRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and stays
        // detached. The caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, because the inflater is always told not
        // to attach. That way bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_reminder_setting, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced to add
        // the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReminderSettingBinding bind(@NonNull View rootView) {
        // One id variable is reassigned before each lookup, so missing always reports the id that
        // was just searched for. Example: if the layout has ll_title but no iv_back, the first
        // check passes and the second throws with iv_back's resource name.
        int id;
        id = R.id.ll_title;
        LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
        if (llTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.cl_content;
        ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
        if (clContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.remind_weight;
        RemindView remindWeight = ViewBindings.findChildViewById(rootView, id);
        if (remindWeight == null) {
            throw missing(rootView, id);
        }
        id = R.id.remind_blood_pressure;
        RemindView remindBloodPressure = ViewBindings.findChildViewById(rootView, id);
        if (remindBloodPressure == null) {
            throw missing(rootView, id);
        }
        id = R.id.remind_blood_sugar;
        RemindView remindBloodSugar = ViewBindings.findChildViewById(rootView, id);
        if (remindBloodSugar == null) {
            throw missing(rootView, id);
        }
        id = R.id.remind_heart_rate;
        RemindView remindHeartRate = ViewBindings.findChildViewById(rootView, id);
        if (remindHeartRate == null) {
            throw missing(rootView, id);
        }
        // Reached only when all seven children were found.
        return new ActivityReminderSettingBinding((LinearLayout) rootView, llTitle, ivBack, clContent, remindWeight, remindBloodPressure, remindBloodSugar, remindHeartRate);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads as throw missing(...).
     * The message is StringDecoder's text followed by getResourceName(id), which has the form
     * package:id/entry.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
