/*
 * Binds the BMI input screen: age, gender, history and weight rows, a toolbar, metric and imperial
 * unit texts, a save text and an embedded last-record layout. Callers use inflate, which reads
 * R.layout.activity_bmi_calculate and forwards the root to bind, or they call bind on an existing
 * tree. bind walks fourteen ID lookups in a fixed nested order. Only when every one is non-null
 * does it wrap the included last-record view in its own binding and construct this object. Any
 * failure throws, naming the missing ID.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ActivityBmiCalculateBinding implements ViewBinding {
    /**
     * Set from ID tv_age. The other text fields follow the same tv_ prefix, and the layout fields
     * come from ll_ IDs, for example ageLayout from ll_age.
     */
    @NonNull
    public final ThinTextView ageText;
    @NonNull
    public final LinearLayout ageLayout;
    /**
     * Wraps the view with ID view_last, which bind passes through
     * LayoutWeightLastRecordBinding.bind before calling the constructor.
     */
    @NonNull
    public final LayoutWeightLastRecordBinding lastRecordLayout;
    @NonNull
    public final ThinTextView genderText;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final BoldTextView heightText;
    @NonNull
    public final BoldTextView imperialText;
    @NonNull
    public final BoldTextView metricText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final BoldTextView weightText;
    @NonNull
    public final LinearLayout weightLayout;

    /**
     * Fourteen positional arguments, many of the same type: four LinearLayouts, two ThinTextViews
     * and four BoldTextViews. Reordering any of them compiles silently but binds the wrong views,
     * so this signature and the call in bind must change together.
     */
    public ActivityBmiCalculateBinding(@NonNull ConstraintLayout rootView2, @NonNull LinearLayout ageLayout2, @NonNull LinearLayout genderLayout2, @NonNull LinearLayout historyLayout2, @NonNull LinearLayout weightLayout2, @NonNull Toolbar toolbar2, @NonNull ThinTextView ageText2, @NonNull ThinTextView genderText2, @NonNull BoldTextView heightText2, @NonNull BoldTextView imperialText2, @NonNull BoldTextView metricText2, @NonNull AppCompatTextView saveText2, @NonNull BoldTextView weightText2, @NonNull LayoutWeightLastRecordBinding lastRecordLayout2) {
        this.rootView = rootView2;
        this.ageLayout = ageLayout2;
        this.genderLayout = genderLayout2;
        this.historyLayout = historyLayout2;
        this.weightLayout = weightLayout2;
        this.toolbar = toolbar2;
        this.ageText = ageText2;
        this.genderText = genderText2;
        this.heightText = heightText2;
        this.imperialText = imperialText2;
        this.metricText = metricText2;
        this.saveText = saveText2;
        this.weightText = weightText2;
        this.lastRecordLayout = lastRecordLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root that bind was given.
        return this.rootView;
    }

    @NonNull
    public static ActivityBmiCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind needs. If inflate
        // attached, it would return the parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_bmi_calculate, parent, false);
        if (attachToParent) {
            // attachToParent true together with a null parent throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiCalculateBinding bind(@NonNull View rootView2) {
        // Each step writes the next ID into i before looking it up. When a lookup returns null,
        // control skips to the throw with i still naming that view.
        int i = R.id.ll_age;
        LinearLayout llAge = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_age);
        if (llAge != null) {
            i = R.id.ll_gender;
            LinearLayout llGender = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_gender);
            if (llGender != null) {
                i = R.id.ll_history;
                LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_history);
                if (llHistory != null) {
                    i = R.id.ll_unit;
                    // ll_unit must resolve for bind to succeed, although no field keeps it. Its
                    // cast requires a ConstraintLayout.
                    ConstraintLayout llUnit = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_unit);
                    if (llUnit != null) {
                        i = R.id.ll_weight;
                        LinearLayout llWeight = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_weight);
                        if (llWeight != null) {
                            i = R.id.toolbar;
                            // Resolved as an androidx Toolbar, so the layout must use that class
                            // under this ID.
                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                            if (toolbar2 != null) {
                                i = R.id.tv_age;
                                ThinTextView tvAge = (ThinTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_age);
                                if (tvAge != null) {
                                    i = R.id.tv_gender;
                                    ThinTextView tvGender = (ThinTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_gender);
                                    if (tvGender != null) {
                                        i = R.id.tv_height;
                                        BoldTextView tvHeight = (BoldTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_height);
                                        if (tvHeight != null) {
                                            i = R.id.tv_imperial;
                                            BoldTextView tvImperial = (BoldTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_imperial);
                                            if (tvImperial != null) {
                                                i = R.id.tv_metric;
                                                BoldTextView tvMetric = (BoldTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_metric);
                                                if (tvMetric != null) {
                                                    i = R.id.tv_save;
                                                    // Unlike the other texts, tv_save is a plain
                                                    // AppCompatTextView.
                                                    AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_save);
                                                    if (tvSave != null) {
                                                        i = R.id.tv_weight;
                                                        BoldTextView tvWeight = (BoldTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_weight);
                                                        if (tvWeight != null) {
                                                            i = R.id.view_last;
                                                            // The included layout is fetched as a plain View
                                                            // because its type comes from the nested binding
                                                            // rather than from a cast here.
                                                            View viewLast = ViewBindings.findChildViewById(rootView2, R.id.view_last);
                                                            if (viewLast != null) {
                                                                // The nested bind runs only after all thirteen
                                                                // earlier lookups have succeeded. Any exception it
                                                                // throws propagates out of this method.
                                                                return new ActivityBmiCalculateBinding((ConstraintLayout) rootView2, llAge, llGender, llHistory, llWeight, toolbar2, tvAge, tvGender, tvHeight, tvImperial, tvMetric, tvSave, tvWeight, LayoutWeightLastRecordBinding.bind(viewLast));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from the resource name of the ID that returned null. If tv_metric is absent, for
        // instance, i equals R.id.tv_metric and the message ends with a name of the form
        // package:id/tv_metric.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView2.getResources().getResourceName(i)));
    }
}
