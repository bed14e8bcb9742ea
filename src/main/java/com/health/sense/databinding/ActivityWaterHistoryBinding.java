/*
 * Gives typed access to the views of the water-history layout, activity_water_history. The inflate
 * overloads inflate that layout and delegate to bind. bind resolves nine required children by id
 * in a fixed order and throws on the first one it cannot find. It then wraps the ad_placeholder
 * subtree in a LayoutNative1PlaceholderBinding. A returned instance has non-null final fields
 * only, and getRoot returns the root it was built from.
 */
package com.health.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.actions.StringDecoder;
import com.healthapplines.healthsense.bloodpressure.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.health.sense.ui.widget.BarChartView;
import com.health.sense.ui.widget.TitleBarView;

public final class ActivityWaterHistoryBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. Any other root type makes bind fail
     * with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBarView customActionBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvValueTop;
    @NonNull
    public final BarChartView barChart;
    /**
     * imageRv and rv are both RecyclerView but come from different ids, image_rv and rv. Swapping
     * them would still compile.
     */
    @NonNull
    public final RecyclerView imageRv;
    @NonNull
    public final TextView tvResultMessage;
    /**
     * Looked up as a required view like the others. It must exist in the layout even when data is
     * present.
     */
    @NonNull
    public final LinearLayout nodataLayout;
    @NonNull
    public final RecyclerView rv;
    /**
     * This is a nested binding wrapping the ad_placeholder subtree, not a view.
     */
    @NonNull
    public final LayoutNative1PlaceholderBinding adPlaceholder;
    /**
     * bind passes arguments in exactly this order. Because imageRv and rv share a type, as do
     * tvValueTop and tvResultMessage, reordering only one side would silently swap views.
     */
    private ActivityWaterHistoryBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView customActionBar, @NonNull NestedScrollView scrollView, @NonNull TextView tvValueTop, @NonNull BarChartView barChart, @NonNull RecyclerView imageRv, @NonNull TextView tvResultMessage, @NonNull LinearLayout nodataLayout, @NonNull RecyclerView rv, @NonNull LayoutNative1PlaceholderBinding adPlaceholder) {
        this.rootView = rootView;
        this.customActionBar = customActionBar;
        this.scrollView = scrollView;
        this.tvValueTop = tvValueTop;
        this.barChart = barChart;
        this.imageRv = imageRv;
        this.tvResultMessage = tvResultMessage;
        this.nodataLayout = nodataLayout;
        this.rv = rv;
        this.adPlaceholder = adPlaceholder;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the detached root.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind always receives the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_water_history, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityWaterHistoryBinding bind(@NonNull View rootView) {
        // Lookup order is custom_action_bar, scroll_view, tv_value_top, bar_chart, image_rv,
        // tv_result_message, nodata_layout, rv, ad_placeholder. When several ids are missing, the
        // earliest in this order is reported.
        int id;
        id = R.id.custom_action_bar;
        TitleBarView customActionBar = ViewBindings.findChildViewById(rootView, id);
        if (customActionBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_value_top;
        TextView tvValueTop = ViewBindings.findChildViewById(rootView, id);
        if (tvValueTop == null) {
            throw missing(rootView, id);
        }
        id = R.id.bar_chart;
        BarChartView barChart = ViewBindings.findChildViewById(rootView, id);
        if (barChart == null) {
            throw missing(rootView, id);
        }
        id = R.id.image_rv;
        RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
        if (imageRv == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_result_message;
        TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvResultMessage == null) {
            throw missing(rootView, id);
        }
        id = R.id.nodata_layout;
        LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
        if (nodataLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_placeholder;
        // Found as a plain View because its children are bound by
        // LayoutNative1PlaceholderBinding.bind, which runs only after every other lookup has
        // succeeded.
        View adPlaceholderView = ViewBindings.findChildViewById(rootView, id);
        if (adPlaceholderView == null) {
            throw missing(rootView, id);
        }
        LayoutNative1PlaceholderBinding adPlaceholder = LayoutNative1PlaceholderBinding.bind(adPlaceholderView);
        // The root cast is the final check, after all children and the nested binding exist.
        return new ActivityWaterHistoryBinding((LinearLayout) rootView, customActionBar, scrollView, tvValueTop, barChart, imageRv, tvResultMessage, nodataLayout, rv, adPlaceholder);
    }
    /**
     * Appends the full resource name of the missing id, in the form package:id/entry, to
     * StringDecoder's text.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id)));
    }
}
