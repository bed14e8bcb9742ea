/*
 * Binds the dialog_common_input layout, whose root is a FrameLayout, to sixteen typed references.
 * inflate produces the tree and delegates to bind. bind looks up fourteen ids in order and throws
 * a NullPointerException naming the first one it cannot find. Every id bind checks is also stored,
 * so a successful bind exposes each checked view through a final field. The constructor only
 * copies its arguments, so field contents depend on bind passing them in the matching order.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;

/**
 * The fields mirror the views bind finds, paired by position between bind's constructor call and
 * the parameter list.
 */
public final class DialogCommonInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatEditText etInput2;

  /**
   * group2 is a ConstraintLayout Group. Setting its visibility is applied by ConstraintLayout to
   * the views the layout lists as its members, not just to the Group itself.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAdd2;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final AppCompatImageView ivReduce2;

  /**
   * tvCancel, tvCompany, tvCompany2, tvContent and tvOk share the TextView type and sit side by
   * side in the constructor. Reordering them there or in bind compiles, but silently assigns the
   * wrong views.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompany2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * viewLine and viewLine2 are typed as plain View, so any widget carrying those ids satisfies
   * bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  public DialogCommonInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatEditText etInput2,
      @NonNull Group group2, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAdd2, @NonNull AppCompatImageView ivReduce,
      @NonNull AppCompatImageView ivReduce2, @NonNull TextView tvCancel,
      @NonNull TextView tvCompany, @NonNull TextView tvCompany2, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull BoldTextView tvTitle, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInput2 = etInput2;
    this.group2 = group2;
    this.ivAdd = ivAdd;
    this.ivAdd2 = ivAdd2;
    this.ivReduce = ivReduce;
    this.ivReduce2 = ivReduce2;
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvCompany2 = tvCompany2;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. This keeps the returned
    // view equal to the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup. A break therefore leaves id naming the view that
    // was absent, for example R.id.tv_company2 if only that one is absent.
    missingId: {
      id = R.id.et_input;
      // findChildViewById searches below rootView's children only. A root that is not a ViewGroup
      // makes this first lookup fail, so et_input is reported.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input2;
      AppCompatEditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add2;
      AppCompatImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_reduce2;
      AppCompatImageView ivReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company2;
      TextView tvCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if every child
      // was found.
      return new DialogCommonInputBinding((FrameLayout) rootView, etInput, etInput2, group2, ivAdd,
          ivAdd2, ivReduce, ivReduce2, tvCancel, tvCompany, tvCompany2, tvContent, tvOk, tvTitle,
          viewLine, viewLine2);
    }
    // getResourceName converts the remembered id into its package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("", "").concat(missingId));
  }
}
