package com.health.sense.ui.recipe

import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.health.sense.data.RecipeData
import com.health.sense.network.entity.resp.Recipe
import com.health.sense.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.NativeType

/** Pages through the server's recipes for the recipe list. */
class RecipeViewModel : BaseViewModel() {

    /** One row of a recipe list: a recipe, or a native ad slot (its [index] counts the slots). */
    class RecipeItem(
        val recipe: Recipe? = null,
        val nativeType: NativeType? = null,
        val index: Int = 0,
    ) : MultiItemEntity {
        override val itemType: Int
            get() = nativeType?.ordinal ?: TYPE_RECIPE
    }

    /** What a load gave: the page asked for, its rows, and whether the call failed. */
    class PageState(val page: Int, val items: List<RecipeItem>, val failed: Boolean)

    val pageState = MutableStateFlow<PageState?>(null)
    var page = 0
        private set
    var loading = false
        private set

    /** Loads the first page again ([refresh]) or the page after the last one loaded. */
    fun loadRecipes(refresh: Boolean) {
        if (loading) return
        loading = true
        val next = if (refresh) 1 else page + 1
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) { RecipeData.loadRecipes(next) }
            if (resp != null) page = next
            pageState.value = PageState(next, resp?.recipeList.orEmpty().map { RecipeItem(recipe = it) }, resp == null)
            loading = false
        }
    }

    companion object {
        const val TYPE_RECIPE = 100
    }
}
