/*
 * Binds the news detail screen, with its back button, title, source, time, image, body text and a
 * link to the original, to typed fields. inflate builds the view tree from activity_news_details
 * and hands it to bind. bind finds the seven children by id in declaration order and stops at the
 * first one absent with a NullPointerException. The binding keeps these references for the
 * screen's lifetime, and getRoot returns the LinearLayout at the top.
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
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ActivityNewsDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final BoldTextView tvTitle;
    @NonNull
    public final ThinTextView tvSource;
    @NonNull
    public final ThinTextView tvTime;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final ThinTextView tvContent;
    @NonNull
    public final BoldTextView tvOriginal;

    /**
     * Reached only through bind, which has already checked each of the seven child references for
     * null.
     */
    private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull BoldTextView tvTitle, @NonNull ThinTextView tvSource, @NonNull ThinTextView tvTime, @NonNull AppCompatImageView ivImage, @NonNull ThinTextView tvContent, @NonNull BoldTextView tvOriginal) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvOriginal = tvOriginal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the return value is the inflated view; attaching,
        // when requested, is done by addView just after.
        View root = inflater.inflate(R.layout.activity_news_details, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_back;
        // The generic lookup result is cast to the variable's type on assignment, so a view of
        // another class under iv_back throws ClassCastException instead of returning null.
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        // tvTitle and tvOriginal share one view class and tvSource, tvTime and tvContent share
        // another, so they are told apart only by id.
        BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_source;
        ThinTextView tvSource = ViewBindings.findChildViewById(rootView, id);
        if (tvSource == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time;
        ThinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_image;
        AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_content;
        ThinTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_original;
        BoldTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
        if (tvOriginal == null) {
            throw missing(rootView, id);
        }
        // rootView must be a LinearLayout; any other top view makes this cast throw
        // ClassCastException.
        return new ActivityNewsDetailsBinding((LinearLayout) rootView, ivBack, tvTitle, tvSource, tvTime, ivImage, tvContent, tvOriginal);
    }

    private static NullPointerException missing(View rootView, int id) {
        // Builds the message from a fixed prefix and the full resource name, so a missing
        // tv_original gives "Missing required view with ID: <package>:id/tv_original".
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
