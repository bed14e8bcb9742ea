/*
 * Wraps the item_drink_day_info layout in a ViewBinding. inflate builds the view tree and hands it
 * to bind, which checks that four child ids are present. bind then keeps the ConstraintLayout root
 * and the view_line child. When a child is missing, bind throws a NullPointerException that names
 * the absent id, so callers get either a complete binding or an exception.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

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

public final class ItemDrinkDayInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child found under view_line and is the only child stored on the binding; the other
     * three are checked in bind but not kept.
     */
    @NonNull
    public final View viewLine;

    public ItemDrinkDayInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLine) {
        this.rootView = rootView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrinkDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrinkDayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so LayoutInflater can build layout params
        // from it without attaching the view; attaching is done by hand next, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_drink_day_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrinkDayInfoBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing id is reported.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException even when children are also missing.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_capacity;
            BoldTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
                break missingId;
            }

            id = R.id.tv_num;
            ThinTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemDrinkDayInfoBinding(root, viewLine);
        }
        // id still holds the last id tried, so a missing tv_num gives a name of the form
        // package:id/tv_num; the label above shares this name but lives in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
