/*
 * Binds the three views of the dialog_text_picker layout (a close icon, a CustomWheelView and a
 * confirm text view) to final fields. Either inflate overload inflates that layout and passes the
 * root to bind. bind looks the views up in the order iv_close, wheel_view, tv_confirm and throws
 * on the first one that is absent.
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
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.health.sense.ui.widget.CustomWheelView;

public final class DialogTextPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final CustomWheelView wheelView;
    @NonNull
    public final TextView tvConfirm;
    private DialogTextPickerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull CustomWheelView wheelView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.wheelView = wheelView;
        this.tvConfirm = tvConfirm;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, because inflate with attachToRoot true would return
        // the parent rather than the dialog root that bind needs.
        View root = inflater.inflate(R.layout.dialog_text_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogTextPickerBinding bind(@NonNull View rootView) {
        int id;
        // With both wheel_view and tv_confirm absent, the exception names wheel_view, since it is
        // checked first.
        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.wheel_view;
        CustomWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
        if (wheelView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
            throw missing(rootView, id);
        }
        // The root must be a LinearLayout, or this cast throws after all three lookups have
        // passed.
        return new DialogTextPickerBinding((LinearLayout) rootView, ivClose, wheelView, tvConfirm);
    }
    /**
     * The message is the StringDecoder result followed by the missing view's resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
