/*
 * Binds the screen that shows the original news page: a NewsWebView, a floating bar and a back
 * button inside a FrameLayout. inflate builds the tree from activity_news_original and passes it
 * to bind, which looks up the three children by id and throws a NullPointerException on the first
 * one absent. getRoot returns the FrameLayout.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.healthapplines.healthsense.bloodpressure.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.health.sense.ui.news.widget.NewsWebView;

public final class ActivityNewsOriginalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final NewsWebView webView;
    @NonNull
    public final LinearLayout floatingBar;
    @NonNull
    public final AppCompatImageView ivBack;

    private ActivityNewsOriginalBinding(@NonNull FrameLayout rootView, @NonNull NewsWebView webView, @NonNull LinearLayout floatingBar, @NonNull AppCompatImageView ivBack) {
        this.rootView = rootView;
        this.webView = webView;
        this.floatingBar = floatingBar;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNewsOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached here, so the inflated root is what bind receives; any attach
        // happens on the next line.
        View root = inflater.inflate(R.layout.activity_news_original, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsOriginalBinding bind(@NonNull View rootView) {
        int id;
        // web_view is looked up first, so it is the id reported when several views are missing.
        id = R.id.web_view;
        NewsWebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw missing(rootView, id);
        }
        id = R.id.floating_bar;
        LinearLayout floatingBar = ViewBindings.findChildViewById(rootView, id);
        if (floatingBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        // Throws ClassCastException if the layout's top view is not a FrameLayout.
        return new ActivityNewsOriginalBinding((FrameLayout) rootView, webView, floatingBar, ivBack);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message is the fixed prefix plus the resource name, for example "Missing required
        // view with ID: <package>:id/floating_bar".
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
