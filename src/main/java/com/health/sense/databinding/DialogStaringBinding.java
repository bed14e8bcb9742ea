/*
 * Holds typed references to the views of a rating dialog: a close icon, a RatingView, a feedback
 * area with an edit text, and several text views. Both inflate overloads inflate
 * R.layout.dialog_staring and delegate to bind, which resolves all ten children or throws for the
 * first one it cannot find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.widget.rating.RatingView;
import com.healthapplines.healthsense.bloodpressure.R;

/** The binding of res/layout/dialog_staring.xml (the rate-us dialog), written as the build's other bindings are. */
public final class DialogStaringBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView btnGoRate;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final RatingView ratingBar;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the private constructors of the other bindings shown, this one is public. A caller can
   * therefore assemble an instance from views it already holds without going through bind, and
   * nothing here checks that those views share one tree.
   */
  public DialogStaringBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull TextView btnGoRate, @NonNull AppCompatEditText etFeedback, @NonNull LinearLayout layoutFeedback, @NonNull RatingView ratingBar, @NonNull TextView tvFeedbackTitle, @NonNull TextView tvMessage, @NonNull TextView tvRate, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnGoRate = btnGoRate;
    this.etFeedback = etFeedback;
    this.layoutFeedback = layoutFeedback;
    this.ratingBar = ratingBar;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvMessage = tvMessage;
    this.tvRate = tvRate;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, because inflate with attachToRoot true would return the
    // parent instead of the dialog root.
    View root = inflater.inflate(R.layout.dialog_staring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaringBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // The labeled block replaces a throw after every lookup. A failed lookup breaks out with id
    // still holding the ID that failed, and the success path returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_go_rate;
      TextView btnGoRate = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRate == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the dialog's root to be a
      // LinearLayout.
      return new DialogStaringBinding((LinearLayout) rootView, ivClose, btnGoRate, etFeedback, layoutFeedback, ratingBar, tvFeedbackTitle, tvMessage, tvRate, tvSubmit, tvTitle);
    }
    // This String shares its name with the block label, which compiles because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result with the resource name appended, for example one
    // ending in id/rating_bar when that view is absent.
    throw new NullPointerException(StringDecoder.decodeString("", "").concat(missingId));
  }
}
