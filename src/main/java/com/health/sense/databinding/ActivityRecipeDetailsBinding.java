/*
 * Binds the recipe details layout to typed fields. inflate turns R.layout.activity_recipe_details
 * into views and passes the root to bind, which finds every required child by id, binds the two ad
 * slots to their own nested placeholder bindings and then calls the constructor. Several lookups
 * only check that a view exists and are not kept, so the layout must contain more ids than the
 * class exposes. A NullPointerException naming the first missing id stops binding, so an instance
 * never holds a null field.
 */
package com.health.sense.databinding;

import app.actions.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.health.sense.ui.widget.SourceInfoView;
import com.healthapplines.healthsense.bloodpressure.R;
import com.ui.basers.widget.BoldTextView;
import com.ui.basers.widget.ThinTextView;

public final class ActivityRecipeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvEnergy;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final ThinTextView tvDesc;

  @NonNull
  public final BoldTextView tvKcalValue;

  @NonNull
  public final ThinTextView tvMaterialCount;

  @NonNull
  public final BoldTextView tvName;

  /**
   * Holds a nested binding for the first ad slot rather than the raw view; its root is the view
   * found under R.id.view_ad.
   */
  @NonNull
  public final LayoutNative51PlaceholderBinding viewAd;

  /**
   * Second ad slot, bound the same way as viewAd from the view under R.id.view_ad2.
   */
  @NonNull
  public final LayoutNative51PlaceholderBinding viewAd2;

  @NonNull
  public final View viewCarbohydrates;

  @NonNull
  public final View viewFat;

  @NonNull
  public final View viewProtein;

  /**
   * Project widget found by id; bind only checks that it is present and does not configure it.
   */
  @NonNull
  public final SourceInfoView viewSource;

  public ActivityRecipeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ShapeableImageView ivIcon,
      @NonNull LinearLayout llTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvEnergy, @NonNull RecyclerView rvMaterial,
      @NonNull RecyclerView rvNutrition, @NonNull RecyclerView rvStep,
      @NonNull ThinTextView tvDesc, @NonNull BoldTextView tvKcalValue,
      @NonNull ThinTextView tvMaterialCount, @NonNull BoldTextView tvName,
      @NonNull LayoutNative51PlaceholderBinding viewAd,
      @NonNull LayoutNative51PlaceholderBinding viewAd2, @NonNull View viewCarbohydrates,
      @NonNull View viewFat, @NonNull View viewProtein, @NonNull SourceInfoView viewSource) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.rvEnergy = rvEnergy;
    this.rvMaterial = rvMaterial;
    this.rvNutrition = rvNutrition;
    this.rvStep = rvStep;
    this.tvDesc = tvDesc;
    this.tvKcalValue = tvKcalValue;
    this.tvMaterialCount = tvMaterialCount;
    this.tvName = tvName;
    this.viewAd = viewAd;
    this.viewAd2 = viewAd2;
    this.viewCarbohydrates = viewCarbohydrates;
    this.viewFat = viewFat;
    this.viewProtein = viewProtein;
    this.viewSource = viewSource;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so callers such as an activity can set the returned root
    // as their content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent, and
    // bind would then search and cast the wrong view; the manual addView below covers the attach
    // case.
    View root = inflater.inflate(R.layout.activity_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ll_energy is required but only checked, not stored; the constructor has no parameter for
      // it.
      id = R.id.ll_energy;
      LinearLayout llEnergy = ViewBindings.findChildViewById(rootView, id);
      if (llEnergy == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The layout id is nsv while the field is named nestedScrollView; renaming either side must
      // keep them matched.
      id = R.id.nsv;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_energy;
      RecyclerView rvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (rvEnergy == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.rv_nutrition;
      RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ThinTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_kcal_unit, like tv_material, tv_nutrition and tv_step below, is required by bind but
      // not kept in a field.
      id = R.id.tv_kcal_unit;
      ThinTextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      BoldTextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      id = R.id.tv_material;
      BoldTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_count;
      ThinTextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nutrition;
      BoldTextView tvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrition == null) {
        break missingId;
      }

      id = R.id.tv_step;
      BoldTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested bind runs right after its slot is found, so a failure inside the placeholder
      // layout surfaces before any of the later ids are checked.
      LayoutNative51PlaceholderBinding binding_viewAd = LayoutNative51PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad2;
      View viewAd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd2 == null) {
        break missingId;
      }
      // Both slots use the same placeholder binding class, so each must contain that layout's
      // required children or binding fails here.
      LayoutNative51PlaceholderBinding binding_viewAd2 = LayoutNative51PlaceholderBinding.bind(viewAd2);

      id = R.id.view_carbohydrates;
      View viewCarbohydrates = ViewBindings.findChildViewById(rootView, id);
      if (viewCarbohydrates == null) {
        break missingId;
      }

      id = R.id.view_fat;
      View viewFat = ViewBindings.findChildViewById(rootView, id);
      if (viewFat == null) {
        break missingId;
      }

      id = R.id.view_protein;
      View viewProtein = ViewBindings.findChildViewById(rootView, id);
      if (viewProtein == null) {
        break missingId;
      }

      id = R.id.view_source;
      SourceInfoView viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (four RecyclerViews, paired text views,
      // three plain Views), so swapping two of them compiles but wires the wrong view to a field.
      return new ActivityRecipeDetailsBinding((ConstraintLayout) rootView, ivBack, ivIcon, llTop,
          nestedScrollView, rvEnergy, rvMaterial, rvNutrition, rvStep, tvDesc, tvKcalValue,
          tvMaterialCount, tvName, binding_viewAd, binding_viewAd2, viewCarbohydrates, viewFat,
          viewProtein, viewSource);
    }
    // id still holds the last id assigned before the break, which is the first one that was not
    // found; for example, a layout lacking tv_step but holding every earlier id reports tv_step.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name, which takes the form
    // package:id/entry.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
