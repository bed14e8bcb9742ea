/*
 * Binds the no-network screen, whose only child looked up is tv_setting. inflate builds the tree
 * from activity_not_net and passes it to bind, which throws a NullPointerException if that view is
 * absent. getRoot returns the ConstraintLayout at the top.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityNotNetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvSetting;

    private ActivityNotNetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNotNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the new view and the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_not_net, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotNetBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_setting;
        TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
        if (tvSetting == null) {
            throw missing(rootView, id);
        }
        // The cast needs the top view to be a ConstraintLayout, or a ClassCastException follows.
        return new ActivityNotNetBinding((ConstraintLayout) rootView, tvSetting);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message joins StringDecoder's result with the name of the missing resource.
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
