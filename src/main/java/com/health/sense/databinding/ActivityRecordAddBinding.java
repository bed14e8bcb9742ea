/*
 * Binds the add-record screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_record_add and passes the root to bind, which checks twenty-five ids in a
 * fixed order and hands eighteen of the views to the constructor. The background images, item
 * labels and unit labels must exist for binding to succeed but are not exposed. Binding stops at
 * the first missing id with a NullPointerException that names it, so every field of a built
 * instance is non-null.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.healthsense.bloodpressure.R;
import com.library.picker.number.NumberPicker;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ActivityRecordAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llTime;

  /**
   * First of three number pickers; np1, np2 and np3 map to ids np_1, np_2 and np_3 in that order.
   */
  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final NumberPicker np3;

  @NonNull
  public final ThinTextView tvAge;

  @NonNull
  public final BoldTextView tvDel;

  @NonNull
  public final ThinTextView tvGender;

  @NonNull
  public final BoldTextView tvSave;

  @NonNull
  public final ThinTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first of three plain views bound from ids view_bottom_1 to view_bottom_3 and kept only as
   * View, so callers can use just the View API on them.
   */
  @NonNull
  public final View viewBottom1;

  @NonNull
  public final View viewBottom2;

  @NonNull
  public final View viewBottom3;

  public ActivityRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHand,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llGender, @NonNull LinearLayout llTime,
      @NonNull NumberPicker np1, @NonNull NumberPicker np2, @NonNull NumberPicker np3,
      @NonNull ThinTextView tvAge, @NonNull BoldTextView tvDel, @NonNull ThinTextView tvGender,
      @NonNull BoldTextView tvSave, @NonNull ThinTextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBottom1, @NonNull View viewBottom2, @NonNull View viewBottom3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHand = ivHand;
    this.llAge = llAge;
    this.llGender = llGender;
    this.llTime = llTime;
    this.np1 = np1;
    this.np2 = np2;
    this.np3 = np3;
    this.tvAge = tvAge;
    this.tvDel = tvDel;
    this.tvGender = tvGender;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom1 = viewBottom1;
    this.viewBottom2 = viewBottom2;
    this.viewBottom3 = viewBottom3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and sized without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, which bind casts to
    // ConstraintLayout; the attach request is honoured afterwards by addView.
    View root = inflater.inflate(R.layout.activity_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_bg_1 to iv_bg_3 are required lookups whose results are dropped; removing them from the
      // layout makes bind throw even though no field refers to them.
      id = R.id.iv_bg_1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Lookups are typed through the generic return of findChildViewById, so a view with this id
      // but another class fails with a ClassCastException rather than the missing-id error.
      id = R.id.np_1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = R.id.np_2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = R.id.np_3;
      NumberPicker np3 = ViewBindings.findChildViewById(rootView, id);
      if (np3 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      ThinTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_del;
      BoldTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      ThinTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // tv_item_1 to tv_item_3 and the unit labels after them are only checked for presence; the
      // constructor takes none of them.
      id = R.id.tv_item_1;
      BoldTextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      BoldTextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      BoldTextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_1;
      ThinTextView tvItemUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_2;
      ThinTextView tvItemUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_3;
      ThinTextView tvItemUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ThinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is typed as a plain TextView here while most labels on this screen use the
      // project's thin or bold text view types.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_1;
      View viewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_3;
      View viewBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom3 == null) {
        break missingId;
      }

      // Eighteen positional arguments, many sharing a type (three NumberPickers, three
      // LinearLayouts, three Views), so their order must follow the constructor's parameter list
      // exactly.
      return new ActivityRecordAddBinding((ConstraintLayout) rootView, ivBack, ivHand, llAge,
          llGender, llTime, np1, np2, np3, tvAge, tvDel, tvGender, tvSave, tvTime, tvTitle,
          viewBottom1, viewBottom2, viewBottom3);
    }
    // id holds the first id that failed; for example, if every view up to tv_gender exists but
    // tv_del does not, the break leaves id equal to R.id.tv_del.
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception text is a decoded prefix joined to that name, giving a message ending in
    // package:id/tv_del for the example above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
