/*
 * Binds the item_glucose layout: inflate builds the view tree and passes it to bind, which looks
 * up eight child ids in a fixed order and stops at the first one that is absent. On success the
 * binding keeps the ConstraintLayout root with the bottom and left line views. On failure a
 * NullPointerException reports the missing id's resource name.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ItemGlucoseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the child with id view_bottom_line; leftLine below comes from view_left_line.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final View leftLine;

    public ItemGlucoseBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
            @NonNull View leftLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.leftLine = leftLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so attachToParent must stay false here, and the root's layout
        // attributes are not turned into layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGlucoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_glucose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGlucoseBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing id is reported.
        int id;
        missingId: {
            // Lookups run in this order and the first null breaks out; for example, with both
            // tv_date and tv_status absent, the error names tv_date because it is checked first.
            id = R.id.ll_glucose;
            LinearLayout llGlucose = ViewBindings.findChildViewById(rootView, id);
            if (llGlucose == null) {
                break missingId;
            }

            id = R.id.tv_date;
            ThinTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_glucose;
            ThinTextView tvGlucose = ViewBindings.findChildViewById(rootView, id);
            if (tvGlucose == null) {
                break missingId;
            }

            id = R.id.tv_glucose_title;
            ThinTextView tvGlucoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGlucoseTitle == null) {
                break missingId;
            }

            id = R.id.tv_level;
            BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_status;
            ThinTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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

            // The cast comes after all lookups, so a missing child is reported before a wrong root
            // type would raise ClassCastException.
            return new ItemGlucoseBinding((ConstraintLayout) rootView, viewBottomLine, viewLeftLine);
        }
        // getResourceName turns the saved int id back into a package:type/entry string, which is
        // appended to the string from StringDecoder.decode to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
