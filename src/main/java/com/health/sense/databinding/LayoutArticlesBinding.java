/*
 * Binds the layout_articles layout, a ConstraintLayout holding a RecyclerView and two TextViews,
 * to typed fields. The one-argument inflate delegates with no parent. The three-argument inflate
 * inflates without attaching, adds the root to the parent when asked, then calls bind. bind finds
 * rv_article, tv_see_more and tv_title in that order and throws NullPointerException naming the
 * first one that is absent. The constructor is public, so a caller can also build a binding from
 * views it already holds.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutArticlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  public LayoutArticlesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvArticle,
      @NonNull TextView tvSeeMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvArticle = rvArticle;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_articles, parent, false);
    // parent is nullable, but it must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed.
    missingId: {
      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutArticlesBinding((ConstraintLayout) rootView, rvArticle, tvSeeMore, tvTitle);
    }
    // id still holds the failed lookup. Its resource name is appended to the text
    // StringHelper.decode returns, and the result becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
