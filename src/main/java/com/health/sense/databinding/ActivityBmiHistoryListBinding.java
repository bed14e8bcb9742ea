/*
 * Inflates the activity_bmi_history_list layout, or takes an already inflated root, and resolves
 * its toolbar and recycler view into typed fields. Both inflate overloads end in bind, the one
 * place that checks the views exist. A missing view stops construction with a NullPointerException
 * carrying the resource name, so a built binding holds no null view.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;

/** The BMI history screen: a toolbar and the list of stored weights. */
public final class ActivityBmiHistoryListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, after both lookups succeeded.
     */
    private ActivityBmiHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBmiHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // without adding the view; attaching is done separately just below.
        View root = inflater.inflate(R.layout.activity_bmi_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiHistoryListBinding bind(@NonNull View rootView) {
        // id tracks the ID being searched, so the throw names the absent view: toolbar missing
        // reports toolbar, toolbar found but list missing reports recycler_view.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The layout's root must be a ConstraintLayout; another root type fails here with
                // ClassCastException.
                return new ActivityBmiHistoryListBinding((ConstraintLayout) rootView, toolbar, recyclerView);
            }
        }
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
