/*
 * Binds the close icon, total text and share text of the dialog_water_finish_share layout to final
 * fields. Both inflate overloads inflate that layout and call bind, which finds each view by ID
 * and throws, naming the first one missing, if any cannot be found.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import com.ui.basers.widget.BoldTextView;

public final class DialogWaterFinishShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * closeIcon comes from iv_close and shareText from tv_share, so the field names differ from
     * their IDs.
     */
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final BoldTextView shareText;
    private DialogWaterFinishShareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeIcon, @NonNull TextView tvTotal, @NonNull BoldTextView shareText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.tvTotal = tvTotal;
        this.shareText = shareText;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static DialogWaterFinishShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogWaterFinishShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the dialog root itself.
        // When attachToParent is set, the root is added to parent manually before binding.
        View root = inflater.inflate(R.layout.dialog_water_finish_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogWaterFinishShareBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in the order iv_close, tv_total, tv_share. If tv_total and tv_share are
        // both absent, the error names tv_total.
        id = R.id.iv_close;
        AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_total;
        TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
        if (tvTotal == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_share;
        BoldTextView shareText = ViewBindings.findChildViewById(rootView, id);
        if (shareText == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new DialogWaterFinishShareBinding((LinearLayout) rootView, closeIcon, tvTotal, shareText);
    }
    /**
     * The message is the StringDecoder result followed by the resource name of the ID that failed.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
