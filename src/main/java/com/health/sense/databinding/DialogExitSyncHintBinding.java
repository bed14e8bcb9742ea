/*
 * Binds the exit-or-sync hint dialog layout, keeping its frame root and the exit and sync text
 * views in final fields. Both inflate overloads end in bind, which requires four children before
 * constructing the binding and throws a NullPointerException naming the first one it cannot find.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class DialogExitSyncHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ThinTextView exitText;

  @NonNull
  public final ThinTextView syncText;

  public DialogExitSyncHintBinding(@NonNull FrameLayout rootView,
      @NonNull ThinTextView exitText, @NonNull ThinTextView syncText) {
    this.rootView = rootView;
    this.exitText = exitText;
    this.syncText = syncText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitSyncHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitSyncHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; with attachToParent
    // true a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.dialog_exit_sync_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitSyncHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_content and tv_title must exist although no field keeps them; here id is set only after
      // the lookup fails, unlike the later steps, with the same reported result.
      ThinTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      id = R.id.tv_exit;
      ThinTextView exitText = ViewBindings.findChildViewById(rootView, R.id.tv_exit);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      ThinTextView syncText = ViewBindings.findChildViewById(rootView, R.id.tv_sync);
      if (syncText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new DialogExitSyncHintBinding((FrameLayout) rootView, exitText, syncText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, e.g. the tv_sync entry
    // when tv_exit was found but tv_sync was not.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
