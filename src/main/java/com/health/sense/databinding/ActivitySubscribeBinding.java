/*
 * Gives typed access to the views of the subscription layout, activity_subscribe. Both inflate
 * overloads inflate that layout and end in bind, which resolves eight required children by id in a
 * fixed order. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned instance never has a null field. Ids are searched only under the given root. That means
 * an id such as iv_back, which other layouts also use, resolves to this layout's own view.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class ActivitySubscribeBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout, which is the only root type this class
     * accepts.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as a plain View, so view_background may be any view class in the layout without
     * failing a type check here.
     */
    @NonNull
    public final View viewBackground;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final BoldTextView tvRestore;
    @NonNull
    public final LinearLayout layoutMember;
    /**
     * layout_member and layout_not_member are separate required lookups. Both must exist in the
     * layout even if only one is shown at a time.
     */
    @NonNull
    public final LinearLayout layoutNotMember;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final BoldTextView tvPay;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument.
     */
    private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull View viewBackground, @NonNull LinearLayout layoutTop, @NonNull AppCompatImageView ivBack, @NonNull BoldTextView tvRestore, @NonNull LinearLayout layoutMember, @NonNull LinearLayout layoutNotMember, @NonNull RecyclerView rvGoods, @NonNull BoldTextView tvPay) {
        this.rootView = rootView;
        this.viewBackground = viewBackground;
        this.layoutTop = layoutTop;
        this.ivBack = ivBack;
        this.tvRestore = tvRestore;
        this.layoutMember = layoutMember;
        this.layoutNotMember = layoutNotMember;
        this.rvGoods = rvGoods;
        this.tvPay = tvPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller must add getRoot() to a hierarchy or use it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind receives the layout's root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeBinding bind(@NonNull View rootView) {
        // The lookup order is view_background, layout_top, iv_back, tv_restore, layout_member,
        // layout_not_member, rv_goods, tv_pay. When several ids are missing, only the earliest is
        // reported.
        int id;
        id = R.id.view_background;
        View viewBackground = ViewBindings.findChildViewById(rootView, id);
        if (viewBackground == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_top;
        LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
        if (layoutTop == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_restore;
        BoldTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
        if (tvRestore == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_member;
        LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
        if (layoutMember == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_not_member;
        LinearLayout layoutNotMember = ViewBindings.findChildViewById(rootView, id);
        if (layoutNotMember == null) {
            throw missing(rootView, id);
        }
        id = R.id.rv_goods;
        RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
        if (rvGoods == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_pay;
        BoldTextView tvPay = ViewBindings.findChildViewById(rootView, id);
        if (tvPay == null) {
            throw missing(rootView, id);
        }
        // The cast runs only after every child lookup has succeeded.
        return new ActivitySubscribeBinding((LinearLayout) rootView, viewBackground, layoutTop, ivBack, tvRestore, layoutMember, layoutNotMember, rvGoods, tvPay);
    }

    /**
     * The message ends with the full resource name of the id that was not found, in the form
     * package:id/entry.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
