/*
 * Binds the item_news_detail_content layout: inflate builds it, and bind requires a single
 * AppCompatTextView child, tv_content, before wrapping the ConstraintLayout root. If tv_content is
 * absent, a NullPointerException names it.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class ItemNewsDetailContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNewsDetailContentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached below when
        // attachToParent asks for it, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_news_detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsDetailContentBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing id is reported.
        int id;
        missingId: {
            // The one required child; since it is the only check, id is R.id.tv_content whenever
            // the failure path runs.
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast follows the check, so a missing tv_content is reported before a wrong root
            // type.
            return new ItemNewsDetailContentBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
