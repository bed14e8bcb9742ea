/*
 * Binds the news-details voice layout: a ConstraintLayout root with a play image, a seek bar and a
 * time label, each exposed as a field. inflate loads the layout and passes the root to bind. bind
 * checks four children in a fixed order (iv_bg, iv_play, seek_bar, tv_time) and stops at the first
 * one that is absent. The background image must be present, but it is not stored.
 */
package com.health.sense.databinding;

import app.actions.StringHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class LayoutNewsDetailsVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvTime;

  public LayoutNewsDetailsVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout parameters. The manual addView runs
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_news_details_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id gets reported when several are missing. For example, with
    // both iv_play and tv_time absent, the block breaks at iv_play and only that name appears in
    // the message.
    missingId: {
      id = R.id.iv_bg;
      // This is only a presence check: ivBg is never passed to the constructor, so callers must
      // reach that view through the root.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      return new LayoutNewsDetailsVoiceBinding((ConstraintLayout) rootView, ivPlay, seekBar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id assigned before the break. Its full resource name follows the decoded
    // prefix in the exception message.
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
