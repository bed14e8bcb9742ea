/*
 * Inflates the item_recipe_nutrition layout and binds it to an object holding its ConstraintLayout
 * root. bind checks two child ids, tv_kcal then tv_name, and throws a NullPointerException naming
 * the first missing one. It casts the root once both are present.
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
import com.ui.basers.widget.ThinTextView;

public final class ItemRecipeNutritionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the root as given; use bind to get one checked against the layout.
     */
    public ItemRecipeNutritionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecipeNutritionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecipeNutritionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not parent.
        View root = inflater.inflate(R.layout.item_recipe_nutrition, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecipeNutritionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_kcal;
            ThinTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            // With tv_kcal present and tv_name absent, the break leaves id at R.id.tv_name, and
            // that resource name ends the message.
            id = R.id.tv_name;
            ThinTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // ClassCastException here means the root type is not ConstraintLayout.
            return new ItemRecipeNutritionBinding((ConstraintLayout) rootView);
        }
        String missingId = StringHelper.decode("", "")
                .concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
