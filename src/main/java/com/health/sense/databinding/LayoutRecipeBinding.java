/*
 * Wraps the inflated layout_recipe layout in one object. The root is a ConstraintLayout holding a
 * RecyclerView and a BoldTextView, both exposed as fields. inflate produces the tree unattached
 * and hands it to bind. bind requires rv_data, tv_more and tv_title to resolve before building an
 * instance.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

public final class LayoutRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final BoldTextView tvMore;

  /**
   * The dataList field receives the view found under R.id.rv_data.
   */
  public LayoutRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView dataList,
      @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root detached so it can be returned and bound. Attaching it later
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The three lookups run in order and the block exits at the first null. For example, with
    // rv_data present and tv_more absent, the error names tv_more even if tv_title is also absent.
    missingId: {
      id = R.id.rv_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRecipeBinding((ConstraintLayout) rootView, dataList, tvMore);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry, which would
    // replace this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
