/*
 * Binds the blood-pressure result screen: a back button, a top result view, a result bar and an
 * edit action. inflate builds the tree from activity_pressure_result and hands it to bind. bind
 * checks the four children in order inside a labelled block and leaves the block on the first
 * miss. The single throw after the block names the failing id, and getRoot returns the top
 * LinearLayout.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.health.sense.ui.pressure.record.widget.PressureResultTopView;
import com.health.sense.ui.main.record.widget.ResultBarView;

public final class ActivityPressureResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final PressureResultTopView resultView;
    @NonNull
    public final ResultBarView viewBar;
    @NonNull
    public final TextView tvEdit;

    /**
     * Private, so bind is the only way in, and it passes only references it has checked for null.
     */
    private ActivityPressureResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull PressureResultTopView resultView, @NonNull ResultBarView viewBar, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.resultView = resultView;
        this.viewBar = viewBar;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPressureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the result is the new root; attaching, if asked,
        // happens next.
        View root = inflater.inflate(R.layout.activity_pressure_result, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPressureResultBinding bind(@NonNull View rootView) {
        int id;
        // On any miss, break skips the return and falls through to the throw below.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.result_view;
            // The lookup result is cast to the custom view type on assignment, so a view of
            // another class under result_view throws ClassCastException instead of reaching the
            // null check.
            PressureResultTopView resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }
            id = R.id.view_bar;
            ResultBarView viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; throws ClassCastException if the top
            // view is not a LinearLayout.
            return new ActivityPressureResultBinding((LinearLayout) rootView, ivBack, resultView, viewBar, tvEdit);
        }
        // id holds the last id searched, which is the missing one; if result_view is absent,
        // view_bar and tv_edit were never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins StringDecoder's result with the missing resource name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
