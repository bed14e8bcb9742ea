/*
 * Binds the item_pay_goods layout: inflate builds the tree, and bind requires five children (a
 * Group, two AppCompatImageViews and two ThinTextViews) before wrapping the ConstraintLayout root.
 * Only the root is kept on the binding, and a missing child ends in a NullPointerException naming
 * its id.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.ThinTextView;

public final class ItemPayGoodsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemPayGoodsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only shapes layout params; the manual addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pay_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayGoodsBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the missing id is reported.
        int id;
        missingId: {
            // group_select is a ConstraintLayout Group, yet it is found by id like any view and
            // must be present.
            id = R.id.group_select;
            Group groupSelect = ViewBindings.findChildViewById(rootView, id);
            if (groupSelect == null) {
                break missingId;
            }

            id = R.id.iv_goods_bg;
            AppCompatImageView ivGoodsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsBg == null) {
                break missingId;
            }

            id = R.id.iv_goods_select;
            AppCompatImageView ivGoodsSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsSelect == null) {
                break missingId;
            }

            id = R.id.tv_dur;
            ThinTextView tvDur = ViewBindings.findChildViewById(rootView, id);
            if (tvDur == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ThinTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast comes last, so a missing child is reported before a wrong root type would
            // raise ClassCastException.
            return new ItemPayGoodsBinding((ConstraintLayout) rootView);
        }
        // id names the first failed lookup in the order above; for example, if only tv_price is
        // absent, the first four lookups pass and the message ends with the name of tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
