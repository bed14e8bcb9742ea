/*
 * Binds the activity_glucose_add layout, exposing the back icon, title, value input and its unit
 * label, the npStatus number picker, the time text, and save and delete texts as typed fields.
 * Both inflate overloads funnel into bind, which looks up the eight views in a fixed order and,
 * through missing, throws a NullPointerException naming the first one that is absent. A binding
 * therefore exists only when all eight views were found, and callers can read the fields without
 * null checks.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class ActivityGlucoseAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etValue;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final NumberPicker npStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final BoldTextView tvSave;
    @NonNull
    public final BoldTextView tvDel;
    /**
     * Private; the only caller is bind, which passes views in the same order it looked them up.
     */
    private ActivityGlucoseAddBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull TextView tvTitle, @NonNull EditText etValue, @NonNull TextView tvUnit, @NonNull NumberPicker npStatus, @NonNull TextView tvTime, @NonNull BoldTextView tvSave, @NonNull BoldTextView tvDel) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.etValue = etValue;
        this.tvUnit = tvUnit;
        this.npStatus = npStatus;
        this.tvTime = tvTime;
        this.tvSave = tvSave;
        this.tvDel = tvDel;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    @NonNull
    public static ActivityGlucoseAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityGlucoseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the inflater; attaching is left to the addView call so
        // the same root reaches bind either way.
        View root = inflater.inflate(R.layout.activity_glucose_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityGlucoseAddBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the exception reports the current one: with
        // iv_back, tv_title present and et_value absent, the message names et_value.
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
        id = R.id.et_value;
        EditText etValue = ViewBindings.findChildViewById(rootView, id);
        if (etValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_unit;
        TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
        if (tvUnit == null) {
            throw missing(rootView, id);
        }
        id = R.id.np_status;
        // findChildViewById is generic, so a view with this ID but another type fails at this
        // assignment with ClassCastException instead of being reported through missing.
        NumberPicker npStatus = ViewBindings.findChildViewById(rootView, id);
        if (npStatus == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_save;
        BoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
        if (tvSave == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_del;
        BoldTextView tvDel = ViewBindings.findChildViewById(rootView, id);
        if (tvDel == null) {
            throw missing(rootView, id);
        }
        // The root of activity_glucose_add must be a LinearLayout for this cast to succeed.
        return new ActivityGlucoseAddBinding((LinearLayout) rootView, ivBack, tvTitle, etValue, tvUnit, npStatus, tvTime, tvSave, tvDel);
    }
    /**
     * Builds the exception from the decoded string plus the failing ID's resource name; callers
     * throw it.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
