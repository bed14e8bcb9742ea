/*
 * Binds the activity_gender layout: inflate creates the view tree and bind looks up the cancel,
 * skip and sure texts and the male and female images, storing each in a public final field.
 * Lookups run in a fixed order and stop at the first missing view, which missing turns into a
 * NullPointerException carrying that view's resource name. Since the constructor is private and
 * reached only after all five lookups, a built binding holds no null reference.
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

public final class ActivityGenderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BoldTextView cancelText;
    @NonNull
    public final ThinTextView skipText;
    @NonNull
    public final AppCompatImageView maleView;
    @NonNull
    public final AppCompatImageView femaleView;
    @NonNull
    public final BoldTextView sureText;

    /**
     * Private; only bind calls it, once all five lookups returned views.
     */
    private ActivityGenderBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView cancelText, @NonNull ThinTextView skipText, @NonNull AppCompatImageView maleView, @NonNull AppCompatImageView femaleView, @NonNull BoldTextView sureText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.skipText = skipText;
        this.maleView = maleView;
        this.femaleView = femaleView;
        this.sureText = sureText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can create matching layout params;
        // attach is false here and addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.activity_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a failure reports the ID searched at that
        // moment: if tv_cancel and tv_skip exist but iv_male does not, the exception names iv_male
        // and the later lookups never run.
        id = R.id.tv_cancel;
        BoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
        if (cancelText == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_skip;
        ThinTextView skipText = ViewBindings.findChildViewById(rootView, id);
        if (skipText == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_male;
        AppCompatImageView maleView = ViewBindings.findChildViewById(rootView, id);
        if (maleView == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_female;
        AppCompatImageView femaleView = ViewBindings.findChildViewById(rootView, id);
        if (femaleView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_sure;
        BoldTextView sureText = ViewBindings.findChildViewById(rootView, id);
        if (sureText == null) {
            throw missing(rootView, id);
        }
        // Requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActivityGenderBinding((LinearLayout) rootView, cancelText, skipText, maleView, femaleView, sureText);
    }

    /**
     * Returns rather than throws, so callers write throw missing(...) and the compiler sees
     * control stop there. The message is the string from StringDecoder.decode followed by the full
     * resource name of id, in package:id/entry form.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
