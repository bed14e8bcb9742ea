/*
 * Lists recipes from RecipeViewModel in a two-column grid. setupView ties reaching the list's end,
 * pull-to-refresh and retry to loadRecipes. createObserver collects pageState, and show() replaces
 * the rows on page 1 or appends them for later pages. binding is null between onDestroyView and
 * the next inflateView, so each use checks it first.
 */
package com.health.sense.ui.recipe

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recipe.IconWidthAdjuster
import app.recipe.RecipeItemClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.databinding.FragmentRecipeBinding
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.recipe.widget.ImageLoadListener
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.launch

/** All recipes, two a row, a page more each time the list reaches its end; pull to load them again. */
class RecipeFragment : BaseFragment<RecipeViewModel>() {
    /**
     * Null while the fragment has no view.
     */
    var binding: FragmentRecipeBinding? = null

    /**
     * Created once per fragment instance, so its rows survive a destroyed view and are set again
     * into the next RecyclerView.
     */
    private val recipeAdapter by lazy {
        RecipeAdapter().apply { setOnItemChildClickListener(RecipeItemClickListener(this, this@RecipeFragment)) }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentRecipeBinding.inflate(inflater, container, false)
        // The !! holds because binding was assigned on the line before.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.rvData.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvData.adapter = recipeAdapter
        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the last row is reached. RecyclerView also
                // calls onScrolled with zero deltas after a layout, so a short list asks at once.
                // Repeated calls while a load runs are dropped by the view model's loading flag.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadRecipes(false)
            }
        })
        // Both refresh and retry start again from page 1.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadRecipes(true) }
        binding.viewNetError.setRetryListener { viewModel.loadRecipes(true) }
    }

    override fun createObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The StateFlow starts at null, which is skipped. Collection is bound to the view's
            // lifecycle scope, so it stops when the view goes.
            viewModel.pageState.collect { state -> if (state != null) show(state) }
        }
    }

    override fun initData() {
        viewModel.loadRecipes(true)
    }

    private fun show(state: RecipeViewModel.PageState) {
        val binding = binding ?: return
        // Any result, good or failed, ends the refresh spinner.
        binding.swipeRefresh.isRefreshing = false
        if (!state.failed) {
            // A failed page leaves the rows as they are. Page 1 replaces the list, and page 3,
            // say, is added after page 2's rows.
            if (state.page == 1) recipeAdapter.setList(state.items) else recipeAdapter.addData(state.items)
        }
        // The error view shows only when the load failed and no rows are shown. A failed page 4
        // after three good pages keeps the rows and hides the error.
        val noData = if (state.failed && recipeAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        binding.flNetError.visibility = noData
        binding.viewNetError.visibility = noData
    }

    class RecipeAdapter : BaseMultiItemQuickAdapter<RecipeViewModel.RecipeItem, BaseViewHolder>() {
        init {
            // Only TYPE_RECIPE gets a layout here. Taps on cv_root go to the child click listener
            // set on recipeAdapter.
            addItemType(RecipeViewModel.TYPE_RECIPE, R.layout.item_all_recipe)
            addChildClickViewIds(R.id.cv_root)
        }

        override fun convert(holder: BaseViewHolder, item: RecipeViewModel.RecipeItem) {
            // A row without a recipe is left unfilled.
            val recipe = item.recipe ?: return
            holder.setText(R.id.tv_name, recipe.name)
            holder.setText(R.id.tv_kcal, "${recipe.energy()} ${recipe.energyUnit()}")
            holder.setVisible(R.id.cl_empty, true)
            val icon = holder.getView<ImageView>(R.id.iv_icon)
            Glide.with(icon).load(recipe.imgUrl).listener(ImageLoadListener(holder)).into(icon)
            // Posted so that it runs after the current layout pass has given the item view its
            // size.
            holder.itemView.post(IconWidthAdjuster(holder.itemView, holder))
        }
    }
}
