/*
 * Binds the activity_heart_rate_how layout, looking up a Toolbar under toolbar and a TextView
 * under tv_start and storing them in t and u, with the ConstraintLayout root in n. The lookups run
 * in that order and the first absent one raises, via missing, a NullPointerException naming its
 * ID.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityHeartRateHowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout n;
    @NonNull
    public final Toolbar t;
    @NonNull
    public final TextView u;

    /**
     * Private; bind is its only caller, after both views were found.
     */
    private ActivityHeartRateHowBinding(@NonNull ConstraintLayout n, @NonNull Toolbar t, @NonNull TextView u) {
        this.n = n;
        this.t = t;
        this.u = u;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.n;
    }

    @NonNull
    public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is a separate addView step.
        View root = inflater.inflate(R.layout.activity_heart_rate_how, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHeartRateHowBinding bind(@NonNull View rootView) {
        int id;
        // If the toolbar is absent the exception names toolbar and tv_start is not searched; if
        // only tv_start is absent, id has moved on and the message names tv_start.
        id = R.id.toolbar;
        Toolbar t = ViewBindings.findChildViewById(rootView, id);
        if (t == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_start;
        TextView u = ViewBindings.findChildViewById(rootView, id);
        if (u == null) {
            throw missing(rootView, id);
        }
        // The root of this layout must be a ConstraintLayout or the cast throws
        // ClassCastException.
        return new ActivityHeartRateHowBinding((ConstraintLayout) rootView, t, u);
    }

    /**
     * Returned for bind to throw; the message ends with the missing ID's resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
