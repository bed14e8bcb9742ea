package com.health.sense.ui.recipe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actions.StringDecoder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.ad.AdControl
import com.health.sense.callback.CallbackContainer
import com.health.sense.databinding.LayoutRecipeBinding
import com.health.sense.ui.recipe.RecipeViewModel
import com.healthapplines.healthsense.bloodpressure.R
import ads.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import poly.ad.core.ADType

/** A row of recipe cards from the server's first recipe page, with native ads between them; a tap opens one. */
class RecipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class SourceType { MAIN, ALL_ARTICLES }

    val binding = LayoutRecipeBinding.inflate(LayoutInflater.from(context), this, true)
    var sourceType = SourceType.MAIN
    val recipeAdapter: RecipeAdapter by lazy { RecipeAdapterProvider(context, this).invoke() as RecipeAdapter }

    /** The item views that hold a shown native ad (their tag is true while it shows). */
    val itemViews = ArrayList<View?>()

    /** Tells [onIndexSelected] of each card on screen. */
    var callback: CallbackContainer? = null

    init {
        // Nothing names a screen for more recipes
        binding.tvMore.visibility = GONE
    }

    fun initData(scope: CoroutineScope, sourceType: SourceType, preventParentIntercept: Boolean = false) {
        this.sourceType = sourceType
        if (callback == null) {
            callback = CallbackContainer(binding.dataList, IndexSelectionCallback(this)).also {
                binding.dataList.addOnScrollListener(it.createScrollListener())
            }
        }
        scope.launch(Dispatchers.IO) { RecipeViewDataLoader(this@RecipeView, preventParentIntercept).run() }
    }

    /** Shows the native ad of the slot at [index] once it is on screen. */
    fun onIndexSelected(index: Int) {
        val item = recipeAdapter.data.getOrNull(index) ?: return
        val nativeType = item.nativeType ?: return
        val holder = binding.dataList.findViewHolderForLayoutPosition(index) as? BaseViewHolder ?: return
        if (holder.itemView.tag == true) return
        if (!AdControl.isReady(ADType.NATIVE) && holder.getView<View>(R.id.placeholderAd).visibility != VISIBLE) return
        holder.itemView.tag = true
        itemViews.add(holder.itemView)
        AdControl.showNative(
            holder.getView<ViewGroup>(R.id.rl_ad),
            nativeType,
            StringDecoder.decode("", "") + item.index,
            ShowAdAction(holder),
            object : AdEventListener() {},
        )
    }

    class RecipeAdapter : BaseMultiItemQuickAdapter<RecipeViewModel.RecipeItem, BaseViewHolder>() {
        /** The width of the list the cards sit in: two and a half cards fill it. */
        var itemWidth = 0

        init {
            addItemType(RecipeViewModel.TYPE_RECIPE, R.layout.item_recipe)
            poly.ad.core.NativeType.values().forEach { addItemType(it.ordinal, R.layout.layout_native_7_placeholder) }
            addChildClickViewIds(R.id.iv_icon)
        }

        override fun convert(holder: BaseViewHolder, item: RecipeViewModel.RecipeItem) {
            if (itemWidth > 0) {
                holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = itemWidth * 2 / 5 }
            }
            val recipe = item.recipe ?: return
            holder.setText(R.id.tv_name, recipe.name)
            holder.setText(R.id.tv_kcal, "${recipe.energy()} ${recipe.energyUnit()}")
            holder.setVisible(R.id.cl_empty, true)
            val icon = holder.getView<ImageView>(R.id.iv_icon)
            Glide.with(icon).load(recipe.imgUrl).listener(ImageLoadListener(holder)).into(icon)
        }
    }

    companion object {
        fun adapterOf(view: RecipeView): RecipeAdapter = view.recipeAdapter
    }
}
