/*
 * Wraps the dialog_contact_info layout, rooted in a FrameLayout, in typed view references. inflate
 * creates the tree, attaches it only when asked, and passes the root to bind. bind requires five
 * child ids, checked in order, and throws a NullPointerException naming the first one it cannot
 * find. On success it exposes four of them: the close image, the ThinTextView and BoldTextView
 * text views, and a plain background view.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class DialogContactInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ThinTextView tvCopyEmail;

  @NonNull
  public final BoldTextView tvEmail;

  /**
   * viewInfoBg is declared as View, so bind accepts any widget with the view_info_bg id.
   */
  @NonNull
  public final View viewInfoBg;

  public DialogContactInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ThinTextView tvCopyEmail,
      @NonNull BoldTextView tvEmail, @NonNull View viewInfoBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCopyEmail = tvCopyEmail;
    this.tvEmail = tvEmail;
    this.viewInfoBg = viewInfoBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_contact_info, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactInfoBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // The ids are tried in listed order. If tv_copy_email and tv_email are both absent, only
    // tv_copy_email is reported.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy_email;
      ThinTextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      // tv_developer must exist for bind to succeed, but it is not passed to the constructor, so
      // the binding offers no reference to it.
      id = R.id.tv_developer;
      BoldTextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_email;
      BoldTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogContactInfoBinding((FrameLayout) rootView, ivClose, tvCopyEmail, tvEmail,
          viewInfoBg);
    }
    // id holds the id whose lookup returned null. getResourceName expands it to package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeString("", "").concat(missingId));
  }
}
