/*
 * Gives typed access to the fragment_me layout, where every field is a view found directly under
 * the root and none is a nested binding. inflate builds the tree, optionally adds it to a parent,
 * and hands the root to bind. bind checks nineteen ids in a fixed order and constructs the binding
 * only when all are present. Otherwise it throws with the first missing id's resource name.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBg;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSync;

  @NonNull
  public final LinearLayout llSync;

  @NonNull
  public final RecyclerView rvCon;

  @NonNull
  public final RecyclerView rvPol;

  @NonNull
  public final BoldTextView tvGet;

  @NonNull
  public final ThinTextView tvLogin;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final ThinTextView tvSync;

  @NonNull
  public final ThinTextView tvSyncTime;

  /**
   * tvUserId and tvVipHint are declared as plain TextView, while the neighbouring text fields use
   * BoldTextView or ThinTextView. Each declared type must be one the layout's view actually has.
   */
  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final BoldTextView tvVipDate;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final View viewBar;

  /**
   * viewRoot is a scrolling child found by id, not the layout root; the root is rootView, which
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView viewRoot;

  public FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBg, @NonNull ConstraintLayout clVip,
      @NonNull ShapeableImageView ivHeader, @NonNull AppCompatImageView ivSync,
      @NonNull LinearLayout llSync, @NonNull RecyclerView rvCon, @NonNull RecyclerView rvPol,
      @NonNull BoldTextView tvGet, @NonNull ThinTextView tvLogin, @NonNull BoldTextView tvName,
      @NonNull ThinTextView tvSync, @NonNull ThinTextView tvSyncTime, @NonNull TextView tvUserId,
      @NonNull BoldTextView tvVipDate, @NonNull TextView tvVipHint, @NonNull View viewBar,
      @NonNull NestedScrollView viewRoot) {
    this.rootView = rootView;
    this.clTopBg = clTopBg;
    this.clVip = clVip;
    this.ivHeader = ivHeader;
    this.ivSync = ivSync;
    this.llSync = llSync;
    this.rvCon = rvCon;
    this.rvPol = rvPol;
    this.tvGet = tvGet;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvSync = tvSync;
    this.tvSyncTime = tvSyncTime;
    this.tvUserId = tvUserId;
    this.tvVipDate = tvVipDate;
    this.tvVipHint = tvVipHint;
    this.viewBar = viewBar;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Adding to the
    // parent happens separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first null, so only the earliest missing id in this sequence is
    // reported. Example: with both tv_login and view_root absent, id is R.id.tv_login at the
    // break.
    missingId: {
      id = R.id.cl_top_bg;
      ConstraintLayout clTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clTopBg == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findChildViewById is generic, so this assignment casts to ShapeableImageView. A mismatched
      // class in the layout throws ClassCastException here, not the missing-id exception.
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      AppCompatImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      // iv_vip and ll_account are checked like every other id, so the layout must contain them for
      // bind to succeed.
      id = R.id.iv_vip;
      ShapeableImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = ViewBindings.findChildViewById(rootView, id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.rv_con;
      RecyclerView rvCon = ViewBindings.findChildViewById(rootView, id);
      if (rvCon == null) {
        break missingId;
      }

      id = R.id.rv_pol;
      RecyclerView rvPol = ViewBindings.findChildViewById(rootView, id);
      if (rvPol == null) {
        break missingId;
      }

      id = R.id.tv_get;
      BoldTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ThinTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      ThinTextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_sync_time;
      ThinTextView tvSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTime == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      BoldTextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_root;
      NestedScrollView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The eighteen arguments follow the field
      // order, and the cast requires the layout root to be a ConstraintLayout.
      return new FragmentMeBinding((ConstraintLayout) rootView, clTopBg, clVip, ivHeader, ivSync,
          llSync, rvCon, rvPol, tvGet, tvLogin, tvName, tvSync, tvSyncTime, tvUserId, tvVipDate,
          tvVipHint, viewBar, viewRoot);
    }
    // id holds the value from the last assignment before the break. getResourceName turns it into
    // the full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A throw instead of a null return keeps callers from holding a partly bound object. The
    // message is StringDecoder.decode's result with the missing name appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
