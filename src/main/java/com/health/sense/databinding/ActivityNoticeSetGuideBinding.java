/*
 * Binds the notification-permission guide screen: skip, title, description and permission views,
 * plus an included placeholder layout that gets a binding of its own. inflate builds the tree from
 * activity_notice_set_guide and passes it to bind. bind resolves the five plain views by id, then
 * finds the included layout's root and hands it to LayoutNative1PlaceholderBinding.bind. A missing
 * view stops the whole bind with a NullPointerException, and getRoot returns the top LinearLayout.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityNoticeSetGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final FrameLayout flPermission;
    @NonNull
    public final TextView tvPermission;
    /**
     * Holds a nested binding rather than a view; reach the included layout's root through its own
     * binding.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding layoutNative;

    /**
     * Called only from bind, once each view lookup and the nested bind have returned.
     */
    private ActivityNoticeSetGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull FrameLayout flPermission, @NonNull TextView tvPermission, @NonNull LayoutNative1PlaceholderBinding layoutNative) {
        this.rootView = rootView;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.flPermission = flPermission;
        this.tvPermission = tvPermission;
        this.layoutNative = layoutNative;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNoticeSetGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeSetGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the inflated root; attaching, if requested,
        // follows.
        View root = inflater.inflate(R.layout.activity_notice_set_guide, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeSetGuideBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, so the first absent id is the one reported.
        id = R.id.tv_skip;
        TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
        if (tvSkip == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_description;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            throw missing(rootView, id);
        }
        id = R.id.fl_permission;
        FrameLayout flPermission = ViewBindings.findChildViewById(rootView, id);
        if (flPermission == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_permission;
        TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
        if (tvPermission == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_native;
        // The included layout is found as a plain View by its include id, then bound in the next
        // step.
        View layoutNativeView = ViewBindings.findChildViewById(rootView, id);
        if (layoutNativeView == null) {
            throw missing(rootView, id);
        }
        // Runs only after every other lookup has succeeded, so any failure inside the nested bind
        // comes after this layout's own views are found.
        LayoutNative1PlaceholderBinding layoutNative = LayoutNative1PlaceholderBinding.bind(layoutNativeView);
        // Throws ClassCastException if the top view is not a LinearLayout.
        return new ActivityNoticeSetGuideBinding((LinearLayout) rootView, tvSkip, tvTitle, tvDescription, flPermission, tvPermission, layoutNative);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message is StringDecoder's result joined to the full resource name of the missing
        // id.
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
