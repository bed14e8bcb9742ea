/*
 * Binds the fragment_all_articles layout: a scrolling screen whose children include a header, six
 * section sub-layouts (pressure, rate, glucose, water, walk, news), two placeholder sub-layouts, a
 * RecipeView and a NewsView. bind finds each child by ID inside a labeled block and turns each
 * sub-layout root into its own binding class. Only after that does it build the instance. A failed
 * lookup leaves the block and throws with the missing resource name.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.sense.ui.news.widget.NewsView;
import com.health.sense.ui.recipe.widget.RecipeView;
import com.healthapplines.healthsense.bloodpressure.R;

public final class FragmentAllArticlesBinding implements ViewBinding {
  /**
   * The root is itself the NestedScrollView. The constructor assigns the same object to
   * scrollView, so both fields name one view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A plain View, so any widget type placed at the header ID satisfies it.
   */
  @NonNull
  public final View header;

  /**
   * layoutPressure through layoutNews, plus the two placeholders below, are nested bindings. Each
   * is made by its own class's bind from the sub-layout root found under the matching ID.
   */
  @NonNull
  public final LayoutAllPressureBinding layoutPressure;

  @NonNull
  public final LayoutAllRateBinding layoutRate;

  @NonNull
  public final LayoutAllGlucoseBinding layoutGlucose;

  @NonNull
  public final LayoutAllWaterBinding layoutWater;

  @NonNull
  public final LayoutAllWalkBinding layoutWalk;

  @NonNull
  public final LayoutAllNewsBinding layoutNews;

  @NonNull
  public final LayoutNative51PlaceholderBinding native51Placeholder;

  @NonNull
  public final LayoutNative8PlaceholderBinding native8Placeholder;

  @NonNull
  public final RecipeView recipeView;

  @NonNull
  public final NewsView newsView;

  /**
   * Takes no scroll view parameter because the root doubles as the scroll view.
   */
  private FragmentAllArticlesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View header,
      @NonNull LayoutAllPressureBinding layoutPressure, @NonNull LayoutAllRateBinding layoutRate,
      @NonNull LayoutAllGlucoseBinding layoutGlucose, @NonNull LayoutAllWaterBinding layoutWater,
      @NonNull LayoutAllWalkBinding layoutWalk, @NonNull LayoutAllNewsBinding layoutNews,
      @NonNull LayoutNative51PlaceholderBinding native51Placeholder,
      @NonNull LayoutNative8PlaceholderBinding native8Placeholder, @NonNull RecipeView recipeView,
      @NonNull NewsView newsView) {
    this.rootView = rootView;
    // No lookup exists for a scroll_view ID. This field simply aliases rootView, so code may use
    // either name.
    this.scrollView = rootView;
    this.contentLayout = contentLayout;
    this.header = header;
    this.layoutPressure = layoutPressure;
    this.layoutRate = layoutRate;
    this.layoutGlucose = layoutGlucose;
    this.layoutWater = layoutWater;
    this.layoutWalk = layoutWalk;
    this.layoutNews = layoutNews;
    this.native51Placeholder = native51Placeholder;
    this.native8Placeholder = native8Placeholder;
    this.recipeView = recipeView;
    this.newsView = newsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllArticlesBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, break leaves the block with id holding the ID that failed. The success
    // path returns from inside the block, so the throw after it runs only on failure.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.layout_pressure;
      // Sub-layout roots are fetched as plain View and converted to bindings only in the return
      // statement, after every lookup has succeeded.
      View layoutPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutPressure == null) {
        break missingId;
      }
      id = R.id.layout_rate;
      View layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }
      id = R.id.layout_glucose;
      View layoutGlucose = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlucose == null) {
        break missingId;
      }
      id = R.id.layout_water;
      View layoutWater = ViewBindings.findChildViewById(rootView, id);
      if (layoutWater == null) {
        break missingId;
      }
      id = R.id.layout_walk;
      View layoutWalk = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalk == null) {
        break missingId;
      }
      id = R.id.layout_news;
      View layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }
      id = R.id.native51_placeholder;
      View native51Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (native51Placeholder == null) {
        break missingId;
      }
      id = R.id.native8_placeholder;
      View native8Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (native8Placeholder == null) {
        break missingId;
      }
      id = R.id.recipe_view;
      RecipeView recipeView = ViewBindings.findChildViewById(rootView, id);
      if (recipeView == null) {
        break missingId;
      }
      id = R.id.news_view;
      NewsView newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }
      // The nested bind calls run in argument order, starting with pressure. Any exception they
      // raise propagates from here instead of reaching the throw after the block. The cast
      // requires the root to be a NestedScrollView.
      return new FragmentAllArticlesBinding((NestedScrollView) rootView, contentLayout, header,
          LayoutAllPressureBinding.bind(layoutPressure), LayoutAllRateBinding.bind(layoutRate),
          LayoutAllGlucoseBinding.bind(layoutGlucose), LayoutAllWaterBinding.bind(layoutWater),
          LayoutAllWalkBinding.bind(layoutWalk), LayoutAllNewsBinding.bind(layoutNews),
          LayoutNative51PlaceholderBinding.bind(native51Placeholder),
          LayoutNative8PlaceholderBinding.bind(native8Placeholder), recipeView, newsView);
    }
    // The message here is the bare resource name with no prefix, for example one ending in
    // id/recipe_view when that view is missing.
    throw new NullPointerException(rootView.getResources().getResourceName(id));
  }
}
