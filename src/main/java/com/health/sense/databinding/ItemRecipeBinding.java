/*
 * Inflates the item_recipe layout and binds it to an object holding the CardView root and four
 * plain views. bind searches thirteen child ids in order, casting the root partway through. It
 * throws a NullPointerException naming the first id it cannot find, so a binding comes back only
 * when every search succeeds. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the root.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ItemRecipeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * bind fills the four View fields from view_h, view_line, view_line_v and view_v, in that
     * order.
     */
    @NonNull
    public final View viewH;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineV;

    @NonNull
    public final View viewV;

    /**
     * Argument order matches the field order; swapping two View arguments would compile but bind
     * the wrong views.
     */
    public ItemRecipeBinding(@NonNull CardView rootView, @NonNull View viewH,
                              @NonNull View viewLine, @NonNull View viewLineV,
                              @NonNull View viewV) {
        this.rootView = rootView;
        this.viewH = viewH;
        this.viewLine = viewLine;
        this.viewLineV = viewLineV;
        this.viewV = viewV;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is neither attached nor given container layout params.
     */
    @NonNull
    public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root, not parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.item_recipe, parent, false);
        // parent must be non-null in this branch, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which id is reported when several are missing. With both iv_icon and
     * tv_name absent, the search stops at iv_icon and the message names it.
     */
    @NonNull
    public static ItemRecipeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches below rootView for the id; a null result
            // means the layout lacks it.
            id = R.id.cl_empty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.iv_1;
            AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ShapeableImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_bottom;
            ShapeableImageView ivIconBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivIconBottom == null) {
                break missingId;
            }

            id = R.id.iv_icon_empty;
            AppCompatImageView ivIconEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivIconEmpty == null) {
                break missingId;
            }

            id = R.id.iv_trans;
            ShapeableImageView ivTrans = ViewBindings.findChildViewById(rootView, id);
            if (ivTrans == null) {
                break missingId;
            }

            // The cast sits after the seven image and container checks, so a missing one of those
            // is reported before a non-CardView root throws ClassCastException.
            CardView root = (CardView) rootView;

            id = R.id.tv_kcal;
            ThinTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = R.id.tv_name;
            BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_h;
            View viewH = ViewBindings.findChildViewById(rootView, id);
            if (viewH == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_v;
            View viewLineV = ViewBindings.findChildViewById(rootView, id);
            if (viewLineV == null) {
                break missingId;
            }

            id = R.id.view_v;
            View viewV = ViewBindings.findChildViewById(rootView, id);
            if (viewV == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned views.
            return new ItemRecipeBinding(root, viewH, viewLine, viewLineV, viewV);
        }
        // The exception text joins the decoded string with the failed id's full resource name from
        // the root's Resources.
        String missingId = StringHelper.decode("", "")
                .concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
