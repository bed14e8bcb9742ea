/*
 * Binds the item_news_recommend layout, whose root is a LinearLayout. inflate builds the tree, and
 * bind checks six children (an image frame, three ShapeableImageViews and two text views) before
 * returning a binding. The binding keeps the root and the fl_image FrameLayout. Any absent child
 * stops the checks with a NullPointerException naming its id.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ItemNewsRecommendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The fl_image container, the one child stored; it is the same object found first in bind.
     */
    @NonNull
    public final FrameLayout flImage;

    public ItemNewsRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flImage) {
        this.rootView = rootView;
        this.flImage = flImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params only; attaching is done by hand below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsRecommendBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing id is reported.
        int id;
        missingId: {
            // fl_image is checked first, so it is reported ahead of any other missing child.
            id = R.id.fl_image;
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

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

            id = R.id.tv_content;
            ThinTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast comes after every lookup, so missing children are reported
            // before a wrong root type would raise ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            return new ItemNewsRecommendBinding(root, flImage);
        }
        // For example, with tv_content absent the earlier four lookups pass, id is
        // R.id.tv_content, and the message ends with its package:id/tv_content name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
