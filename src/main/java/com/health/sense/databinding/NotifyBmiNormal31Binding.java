/*
 * Inflates or wraps the notify_bmi_normal_31 layout and exposes only its LinearLayout root. bind
 * confirms that a tv_title child exists before returning. When it does not, the resource name of
 * R.id.tv_title is appended to the StringDecoder text and thrown as NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;

public final class NotifyBmiNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyBmiNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBmiNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBmiNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it. addView attaches
    // the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_bmi_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBmiNormal31Binding bind(@NonNull View rootView) {
    // Checks that the required child exists; otherwise reports the missing id.
    LinearLayout layout = (LinearLayout) rootView;
    // id is set before the lookup, so the failure path, reached only through the break, reports
    // tv_title. The root cast above has already run, so a non-LinearLayout root fails first.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyBmiNormal31Binding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
