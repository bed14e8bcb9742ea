/*
 * Binds the layout_home_heart_rate tile: a ConstraintLayout with a Lottie animation, title and
 * description texts and a LightBtnView. bind checks all four children by id in order but keeps
 * only viewMeasure as a field, along with the root. The other three must still be present or
 * binding fails. The inflate overloads create the views and defer to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.health.sense.ui.widget.LightBtnView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutHomeHeartRateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LightBtnView viewMeasure;

    public LayoutHomeHeartRateBinding(@NonNull ConstraintLayout rootView,
            @NonNull LightBtnView viewMeasure) {
        this.rootView = rootView;
        this.viewMeasure = viewMeasure;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeartRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; a true attachToParent then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_heart_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeartRateBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the throw below, with id left at the id that was not
        // found.
        missingId: {
            id = R.id.lottie_heart;
            // lottie_heart, tv_desc and tv_title are checked for presence only; no field keeps
            // them.
            LottieAnimationView lottieHeart = ViewBindings.findChildViewById(rootView, id);
            if (lottieHeart == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_title;
            BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_measure;
            LightBtnView viewMeasure = ViewBindings.findChildViewById(rootView, id);
            if (viewMeasure == null) {
                break missingId;
            }
            // Runs only after all four lookups succeed. The cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutHomeHeartRateBinding((ConstraintLayout) rootView, viewMeasure);
        }
        // If, say, tv_desc is absent, id holds tv_desc here, so its resource name is appended to
        // the StringDecoder output.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
