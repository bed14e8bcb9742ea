/*
 * Holds typed references to the views of the article detail screen: a banner ad container, back
 * button, icon, content list and text, title, a related-articles widget, the scroll container and
 * a source info view. The inflate overloads create the tree from R.layout.activity_article_details
 * and then call bind. bind checks ten IDs in sequence and builds the binding only when all of them
 * resolve. Because every field is final and assigned once in the constructor, each instance
 * mirrors exactly one inflated tree.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.health.sense.ui.main.articles.widget.ArticlesView;
import com.health.sense.ui.widget.SourceInfoView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ActivityArticleDetailsBinding implements ViewBinding {
    @NonNull
    public final ArticlesView articlesView;
    @NonNull
    public final RelativeLayout bannerAd;
    /**
     * Comes from ID iv_back. Field names here do not match the IDs; iconImage comes from iv_icon,
     * scrollView from view_scroll and sourceInfoView from view_source.
     */
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final ThinTextView contentText;
    /**
     * A ShapeableImageView, so the view under iv_icon in this layout must be of that type or the
     * cast in bind fails.
     */
    @NonNull
    public final ShapeableImageView iconImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SourceInfoView sourceInfoView;
    @NonNull
    public final BoldTextView titleText;

    /**
     * Parameter order differs from field declaration order. Because the order is positional, it
     * must stay in step with the single call in bind.
     */
    public ActivityArticleDetailsBinding(@NonNull LinearLayout rootView2, @NonNull RelativeLayout bannerAd2, @NonNull AppCompatImageView backButton2, @NonNull ShapeableImageView iconImage2, @NonNull RecyclerView contentList2, @NonNull ThinTextView contentText2, @NonNull BoldTextView titleText2, @NonNull ArticlesView articlesView2, @NonNull NestedScrollView scrollView2, @NonNull SourceInfoView sourceInfoView2) {
        this.rootView = rootView2;
        this.bannerAd = bannerAd2;
        this.backButton = backButton2;
        this.iconImage = iconImage2;
        this.contentList = contentList2;
        this.contentText = contentText2;
        this.titleText = titleText2;
        this.articlesView = articlesView2;
        this.scrollView = scrollView2;
        this.sourceInfoView = sourceInfoView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout that bind received as its argument.
        return this.rootView;
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root itself; attaching
        // happens separately below so bind still gets that root.
        View root = inflater.inflate(R.layout.activity_article_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailsBinding bind(@NonNull View rootView2) {
        // i tracks the ID being looked up at each step, so the exception below reports the first
        // ID that failed to resolve.
        int i = R.id.banner_ad;
        RelativeLayout bannerAd2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.banner_ad);
        if (bannerAd2 != null) {
            i = R.id.cl_icon;
            // cl_icon has to be present for bind to return, but the binding does not store it.
            ConstraintLayout clIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.cl_icon);
            if (clIcon != null) {
                i = R.id.iv_back;
                AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_back);
                if (ivBack != null) {
                    i = R.id.iv_icon;
                    ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_icon);
                    if (ivIcon != null) {
                        i = R.id.rv_content;
                        RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rv_content);
                        if (rvContent != null) {
                            i = R.id.tv_content;
                            ThinTextView tvContent = (ThinTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_content);
                            if (tvContent != null) {
                                i = R.id.tv_title;
                                BoldTextView tvTitle = (BoldTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_title);
                                if (tvTitle != null) {
                                    i = R.id.view_articles;
                                    ArticlesView viewArticles = (ArticlesView) ViewBindings.findChildViewById(rootView2, R.id.view_articles);
                                    if (viewArticles != null) {
                                        i = R.id.view_scroll;
                                        NestedScrollView viewScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView2, R.id.view_scroll);
                                        if (viewScroll != null) {
                                            i = R.id.view_source;
                                            SourceInfoView viewSource = (SourceInfoView) ViewBindings.findChildViewById(rootView2, R.id.view_source);
                                            if (viewSource != null) {
                                                // The root is cast to LinearLayout; a layout whose
                                                // root has another type fails here with
                                                // ClassCastException.
                                                return new ActivityArticleDetailsBinding((LinearLayout) rootView2, bannerAd2, ivBack, ivIcon, rvContent, tvContent, tvTitle, viewArticles, viewScroll, viewSource);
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
        // The message ends with the resource name from getResourceName(i). For instance, if
        // tv_content is the first missing view, the name has the form package:id/tv_content.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView2.getResources().getResourceName(i)));
    }
}
