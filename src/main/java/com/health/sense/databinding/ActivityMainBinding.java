/*
 * Gives the main screen typed access to its fragment container and bottom navigation bar. inflate
 * builds the tree from activity_main and passes it to bind. bind looks up both children by id and
 * throws on the first one missing, and getRoot returns the LinearLayout that wraps them.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final BottomNavigationView navView;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.navView = navView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; the view is added
        // below when asked, and the returned root stays the inflated LinearLayout.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent set to true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // fragment_container is checked before nav_view, so when both are absent the error names
        // fragment_container.
        id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.nav_view;
        BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
        if (navView == null) {
            throw missing(rootView, id);
        }
        // If the layout's top view is not a LinearLayout, this cast throws ClassCastException.
        return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, navView);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message joins StringDecoder's result with the resource name of the id that was not
        // found.
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
