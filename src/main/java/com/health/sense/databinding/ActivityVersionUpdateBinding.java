/*
 * Gives typed access to the views of the version-update layout, activity_version_update. An
 * instance is obtained either through inflate, which inflates that layout and passes the root on,
 * or by calling bind on an existing root. bind checks six required children in a fixed order and
 * throws on the first absent one. A successful result holds final, non-null references, and
 * getRoot returns the root it received.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ActivityVersionUpdateBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. Any other root type makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * Four text fields use the custom BoldTextView and ThinTextView types. bind's typed lookups
     * expect those classes at these ids.
     */
    @NonNull
    public final BoldTextView tvVersionTitle;
    @NonNull
    public final BoldTextView tvTitle;
    @NonNull
    public final ThinTextView tvUpdateInfo;
    @NonNull
    public final ThinTextView tvVersionName;
    @NonNull
    public final BoldTextView btnUpdate;

    /**
     * The constructor is private, so instances come only from bind, after every argument has
     * passed its null check.
     */
    private ActivityVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull BoldTextView tvVersionTitle, @NonNull BoldTextView tvTitle, @NonNull ThinTextView tvUpdateInfo, @NonNull ThinTextView tvVersionName, @NonNull BoldTextView btnUpdate) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvVersionTitle = tvVersionTitle;
        this.tvTitle = tvTitle;
        this.tvUpdateInfo = tvUpdateInfo;
        this.tvVersionName = tvVersionName;
        this.btnUpdate = btnUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no parent layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout parameters. Attachment is left to the
        // branch below.
        View root = inflater.inflate(R.layout.activity_version_update, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVersionUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_close, tv_version_title, tv_title, tv_update_info, tv_version_name,
        // btn_update. Example: if both tv_title and btn_update are absent, the exception names
        // tv_title.
        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_version_title;
        BoldTextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvVersionTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_update_info;
        ThinTextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_version_name;
        ThinTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
        if (tvVersionName == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_update;
        BoldTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdate == null) {
            throw missing(rootView, id);
        }
        // The cast runs only after all six lookups have succeeded.
        return new ActivityVersionUpdateBinding((LinearLayout) rootView, ivClose, tvVersionTitle, tvTitle, tvUpdateInfo, tvVersionName, btnUpdate);
    }

    /**
     * Appends the missing id's resource name, in the form package:id/entry, to StringDecoder's
     * text to form the exception message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
