/*
 * Inflates the item_rate layout and binds it to an object keeping the ConstraintLayout root plus
 * bottom and left line views. bind casts the root first, then checks five child ids in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ItemRateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewLeftLine;

    /**
     * Assigns fields as passed; bind is where the views are checked to exist.
     */
    public ItemRateBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBottomLine,
                            @NonNull View viewLeftLine) {
        this.rootView = rootView;
        this.viewBottomLine = viewBottomLine;
        this.viewLeftLine = viewLeftLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing false returns the inflated root instead of parent, so bind receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.item_rate, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRateBinding bind(@NonNull View rootView) {
        int id;

        missingId: {
            // Unlike the lookups, this cast runs first, so a root that is not a ConstraintLayout
            // fails with ClassCastException before any child is searched.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            // Setting id before each search is what lets the throw below name the missing view: if
            // tv_level is absent, id is R.id.tv_level at the break.
            id = R.id.tv_bpm;
            ThinTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm == null) {
                break missingId;
            }

            id = R.id.tv_date;
            ThinTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_level;
            BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_left_line;
            View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftLine == null) {
                break missingId;
            }

            return new ItemRateBinding(clItem, viewBottomLine,
                    viewLeftLine);
        }
        // Only breaks reach here; the message ends with the full resource name of the id that was
        // not found.
        String missingId = StringHelper.decode("", "")
                .concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
