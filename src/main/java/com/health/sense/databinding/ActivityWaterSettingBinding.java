/*
 * Gives typed access to the views of the water-settings layout, activity_water_setting. Both
 * inflate overloads inflate that layout and end in bind, which resolves nine required children in
 * a fixed order. bind throws a NullPointerException naming the first id it cannot find, so any
 * instance it returns has every field set. Unlike most bindings, the root is stored in a field
 * named rootLayout, and getRoot returns that field.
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
import android.widget.EditText;
import android.widget.ImageView;
import com.health.sense.ui.widget.TitleBarView;

public final class ActivityWaterSettingBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. Any other root type fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBarView titleBar;
    /**
     * primary_unit_button and secondary_unit_button are both TextView, so bind's typed lookup
     * accepts any TextView subclass at these ids.
     */
    @NonNull
    public final TextView primaryUnitButton;
    @NonNull
    public final TextView secondaryUnitButton;
    /**
     * The cups and volume rows each resolve three separate ids: a minus ImageView, an EditText and
     * a plus ImageView. All six must exist for bind to succeed.
     */
    @NonNull
    public final ImageView cupsMinus;
    @NonNull
    public final EditText cupsInput;
    @NonNull
    public final ImageView cupsPlus;
    @NonNull
    public final ImageView volumeMinus;
    @NonNull
    public final EditText volumeInput;
    @NonNull
    public final ImageView volumePlus;
    /**
     * bind passes arguments in exactly this order. The minus and plus controls of both rows share
     * the ImageView type, so reordering only one side would silently swap them.
     */
    private ActivityWaterSettingBinding(@NonNull LinearLayout rootLayout, @NonNull TitleBarView titleBar, @NonNull TextView primaryUnitButton, @NonNull TextView secondaryUnitButton, @NonNull ImageView cupsMinus, @NonNull EditText cupsInput, @NonNull ImageView cupsPlus, @NonNull ImageView volumeMinus, @NonNull EditText volumeInput, @NonNull ImageView volumePlus) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.primaryUnitButton = primaryUnitButton;
        this.secondaryUnitButton = secondaryUnitButton;
        this.cupsMinus = cupsMinus;
        this.cupsInput = cupsInput;
        this.cupsPlus = cupsPlus;
        this.volumeMinus = volumeMinus;
        this.volumeInput = volumeInput;
        this.volumePlus = volumePlus;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns rootLayout, the same view bind received as its root.
        return this.rootLayout;
    }
    @NonNull
    public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the detached root itself.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. The inflater never attaches, so bind
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_water_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityWaterSettingBinding bind(@NonNull View rootView) {
        // The id variable is reassigned before each lookup, so missing reports the exact id that
        // failed. Example: if cups_input is absent, the title_bar, unit-button and cups_minus
        // checks pass, and the fifth check throws with cups_input's resource name.
        int id;
        id = R.id.title_bar;
        TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.primary_unit_button;
        TextView primaryUnitButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryUnitButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.secondary_unit_button;
        TextView secondaryUnitButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryUnitButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.cups_minus;
        ImageView cupsMinus = ViewBindings.findChildViewById(rootView, id);
        if (cupsMinus == null) {
            throw missing(rootView, id);
        }
        id = R.id.cups_input;
        EditText cupsInput = ViewBindings.findChildViewById(rootView, id);
        if (cupsInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.cups_plus;
        ImageView cupsPlus = ViewBindings.findChildViewById(rootView, id);
        if (cupsPlus == null) {
            throw missing(rootView, id);
        }
        id = R.id.volume_minus;
        ImageView volumeMinus = ViewBindings.findChildViewById(rootView, id);
        if (volumeMinus == null) {
            throw missing(rootView, id);
        }
        id = R.id.volume_input;
        EditText volumeInput = ViewBindings.findChildViewById(rootView, id);
        if (volumeInput == null) {
            throw missing(rootView, id);
        }
        id = R.id.volume_plus;
        ImageView volumePlus = ViewBindings.findChildViewById(rootView, id);
        if (volumePlus == null) {
            throw missing(rootView, id);
        }
        // Reached only when all nine children exist. The root is then cast to LinearLayout.
        return new ActivityWaterSettingBinding((LinearLayout) rootView, titleBar, primaryUnitButton, secondaryUnitButton, cupsMinus, cupsInput, cupsPlus, volumeMinus, volumeInput, volumePlus);
    }
    /**
     * Builds the exception message from StringDecoder's text followed by the missing id's full
     * resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
