/*
 * Binds the item_news_details_image layout: inflate creates the tree, and bind requires three
 * ShapeableImageView children (iv_image, iv_placeholder and iv_placeholder_bg) before returning a
 * binding over the ConstraintLayout root. A missing child ends the checks and raises a
 * NullPointerException naming it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ItemNewsDetailsImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsDetailsImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params; the manual attach
        // follows only on request.
        View root = inflater.inflate(R.layout.item_news_details_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsDetailsImageBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing id is reported.
        int id;
        missingId: {
            // The root is cast first, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any child is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Checked in this order; if iv_placeholder and iv_placeholder_bg are both absent, the
            // message names iv_placeholder.
            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_placeholder;
            ShapeableImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_placeholder_bg;
            ShapeableImageView ivPlaceholderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholderBg == null) {
                break missingId;
            }

            // Only the root is stored; the three children found above are reachable through
            // getRoot.
            return new ItemNewsDetailsImageBinding(root);
        }
        // id holds whichever of the three lookups failed, and its resource name is appended to the
        // string from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
