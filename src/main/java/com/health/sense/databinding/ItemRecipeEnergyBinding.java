/*
 * Inflates the item_recipe_energy layout and binds it to an object that keeps just the
 * LinearLayout root. bind requires four child ids in order, casting the root after the first. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class ItemRecipeEnergyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the root is stored; bind has already confirmed the four children exist.
     */
    public ItemRecipeEnergyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecipeEnergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecipeEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot false returns the inflated root itself, so bind gets the layout's top view.
        View root = inflater.inflate(R.layout.item_recipe_energy, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecipeEnergyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_dot;
            ShapeableImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            // The cast follows the iv_dot check, so a missing iv_dot is reported first. A
            // non-LinearLayout root with iv_dot present throws ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_name;
            ThinTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_proportion;
            ThinTextView tvProportion = ViewBindings.findChildViewById(rootView, id);
            if (tvProportion == null) {
                break missingId;
            }

            // If tv_weight alone is missing, the break carries R.id.tv_weight and the message ends
            // with its resource name.
            id = R.id.tv_weight;
            ThinTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            return new ItemRecipeEnergyBinding(root);
        }
        String missingId = StringHelper.decode("", "")
                .concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
