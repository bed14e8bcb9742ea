/*
 * Gives typed access to the views of the water layout, activity_water, including an included ad
 * layout. The inflate overloads inflate that layout and delegate to bind. bind looks up fifteen
 * required views by id in a fixed order and throws on the first one it cannot find. It then wraps
 * the layout_ad subtree in its own LayoutNative3PlaceholderBinding. The resulting instance holds
 * only final references, and getRoot returns the root bind received.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.health.sense.ui.widget.WaterAddView;

public final class ActivityWaterBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. A root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Each single-letter field holds the view bind finds under one id: t iv_back, u iv_reminder, v
     * iv_tip, A iv_more, w view_water_add, x iv_undo, y tv_empty_hint, z view_reminder_badge, B
     * cl_top_bar, C lottie_water, H view_water_top, D tv_water_amount, E tv_water_goal, F
     * tv_water_count.
     */
    @NonNull
    public final AppCompatImageView t;
    @NonNull
    public final AppCompatImageView u;
    @NonNull
    public final AppCompatImageView v;
    @NonNull
    public final AppCompatImageView A;
    @NonNull
    public final WaterAddView w;
    @NonNull
    public final AppCompatImageView x;
    @NonNull
    public final TextView y;
    @NonNull
    public final View z;
    @NonNull
    public final ConstraintLayout B;
    @NonNull
    public final LottieAnimationView C;
    @NonNull
    public final View H;
    @NonNull
    public final TextView D;
    @NonNull
    public final TextView E;
    @NonNull
    public final TextView F;
    /**
     * G is a nested binding, not a view: it wraps the subtree found under layout_ad, so that
     * subtree's own fields are reached through G.
     */
    @NonNull
    public final LayoutNative3PlaceholderBinding G;
    /**
     * bind passes arguments in exactly this order, with H between C and D. Several neighbouring
     * parameters share a type, so reordering here without reordering the call in bind would
     * silently swap views instead of failing to compile.
     */
    private ActivityWaterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView t, @NonNull AppCompatImageView u, @NonNull AppCompatImageView v, @NonNull AppCompatImageView A, @NonNull WaterAddView w, @NonNull AppCompatImageView x, @NonNull TextView y, @NonNull View z, @NonNull ConstraintLayout B, @NonNull LottieAnimationView C, @NonNull View H, @NonNull TextView D, @NonNull TextView E, @NonNull TextView F, @NonNull LayoutNative3PlaceholderBinding G) {
        this.rootView = rootView;
        this.t = t;
        this.u = u;
        this.v = v;
        this.A = A;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.B = B;
        this.C = C;
        this.H = H;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters. The caller must attach it.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_water, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityWaterBinding bind(@NonNull View rootView) {
        // The id variable is reassigned before each lookup so missing names the exact id being
        // searched. Example: if iv_tip is absent, the iv_back and iv_reminder checks pass and the
        // third check throws with iv_tip's resource name.
        int id;
        id = R.id.iv_back;
        AppCompatImageView t = ViewBindings.findChildViewById(rootView, id);
        if (t == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_reminder;
        AppCompatImageView u = ViewBindings.findChildViewById(rootView, id);
        if (u == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_tip;
        AppCompatImageView v = ViewBindings.findChildViewById(rootView, id);
        if (v == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_more;
        AppCompatImageView A = ViewBindings.findChildViewById(rootView, id);
        if (A == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_water_add;
        WaterAddView w = ViewBindings.findChildViewById(rootView, id);
        if (w == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_undo;
        AppCompatImageView x = ViewBindings.findChildViewById(rootView, id);
        if (x == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_empty_hint;
        TextView y = ViewBindings.findChildViewById(rootView, id);
        if (y == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_reminder_badge;
        View z = ViewBindings.findChildViewById(rootView, id);
        if (z == null) {
            throw missing(rootView, id);
        }
        id = R.id.cl_top_bar;
        ConstraintLayout B = ViewBindings.findChildViewById(rootView, id);
        if (B == null) {
            throw missing(rootView, id);
        }
        id = R.id.lottie_water;
        LottieAnimationView C = ViewBindings.findChildViewById(rootView, id);
        if (C == null) {
            throw missing(rootView, id);
        }
        id = R.id.view_water_top;
        View H = ViewBindings.findChildViewById(rootView, id);
        if (H == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_water_amount;
        TextView D = ViewBindings.findChildViewById(rootView, id);
        if (D == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_water_goal;
        TextView E = ViewBindings.findChildViewById(rootView, id);
        if (E == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_water_count;
        TextView F = ViewBindings.findChildViewById(rootView, id);
        if (F == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_ad;
        // The layout_ad root is found as a plain View because its children are bound separately.
        // This null check covers only that root.
        View GView = ViewBindings.findChildViewById(rootView, id);
        if (GView == null) {
            throw missing(rootView, id);
        }
        // Hands the found view to LayoutNative3PlaceholderBinding.bind. Any further checking of
        // that subtree is left to that method, and this call only runs after every other lookup
        // has succeeded.
        LayoutNative3PlaceholderBinding G = LayoutNative3PlaceholderBinding.bind(GView);
        // The root cast is the last step, so a wrong root type is reported only after all children
        // have been found.
        return new ActivityWaterBinding((ConstraintLayout) rootView, t, u, v, A, w, x, y, z, B, C, H, D, E, F, G);
    }
    /**
     * Builds the exception message from StringDecoder's text followed by the full resource name of
     * the missing id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
