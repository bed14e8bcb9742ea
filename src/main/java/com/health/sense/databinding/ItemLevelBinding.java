/*
 * Binds the item_level layout, whose root is itself an AppCompatImageView, so bind needs no child
 * lookups and the binding holds just that root.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.healthsense.bloodpressure.R;

public final class ItemLevelBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    public ItemLevelBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, by hand, when
        // asked for.
        View root = inflater.inflate(R.layout.item_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLevelBinding bind(@NonNull View rootView) {
        // The only check here: a null root throws a NullPointerException whose message comes
        // wholly from the decoder call, with no id appended since no lookup exists.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        // Any other view type fails this cast with ClassCastException.
        return new ItemLevelBinding((AppCompatImageView) rootView);
    }
}
