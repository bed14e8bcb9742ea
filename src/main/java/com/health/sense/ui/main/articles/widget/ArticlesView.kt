/*
 * Shows a titled list of articles with native ad slots mixed in, as one ConstraintLayout. initData
 * loads every article type on an IO coroutine, puts the chosen type first, filters and caps the
 * list, then adds an ad slot after every third article. It switches to the main thread to fill the
 * RecyclerView, or hides the view if nothing is left. The host calls showAd with its
 * NestedScrollView as the user scrolls; the view keeps that scroll view so the next load can fill
 * visible ad slots on its own. Each filled slot is marked through its view's tag, so the ad is not
 * shown twice while the slot stays on screen.
 */
package com.health.sense.ui.main.articles.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.ad.AdControl
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesData
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.LayoutArticlesBinding
import com.health.sense.network.entity.resp.Articles
import com.health.sense.ui.main.articles.ArticleDetailsActivity
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import poly.ad.core.NativeType

class ArticlesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutArticlesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until the host calls showAd, so a load that ends before then fills no ads.
     */
    private var scrollView: NestedScrollView? = null
    var articlesType: ArticlesType = ArticlesType.All
    /**
     * Used for the AdControl.canShow check, and with a slot's adIndex appended as the placement
     * passed to showNative.
     */
    var adIdPrefix: String = ""

    /**
     * Lazy, so a single adapter with its child-click listener serves every load of this view.
     */
    private val articlesAdapter by lazy {
        val viewContext = context
        ArticlesAdapter().apply {
            setOnItemChildClickListener(ArticlesItemListener(this, this@ArticlesView, viewContext))
        }
    }

    init {
        binding.tvSeeMore.click {
            // Reports whatever articlesType the latest initData call stored.
            onArticlesViewListener?.onTypeSelected(articlesType)
        }
    }

    fun initData(
        lifecycleScope: LifecycleCoroutineScope,
        articlesType: ArticlesType,
        maxCount: Int = 0,
        filterReadArticle: Boolean = true,
        showMore: Boolean = true,
        @StringRes titleRes: Int = R.string.sense_110,
        adIdPrefix: String,
        source: ArticleDetailsActivity.Companion.Source,
    ) {
        // Sets the lateinit source, so reading source before the first initData call throws.
        this.source = source
        this.adIdPrefix = adIdPrefix
        binding.tvTitle.text = resources.getString(titleRes)
        binding.tvSeeMore.visibility = if (showMore) VISIBLE else GONE
        this.articlesType = articlesType
        lifecycleScope.launch(Dispatchers.IO) {
            val mainList = mutableListOf<Articles>()
            val allArticles =
                ArticlesData.loadArticlesList(ArticlesType.values().map { it.typeId }.toTypedArray()).toMutableList()
                    ?: return@launch
            // Moves the chosen type's articles to the front and keeps the order inside each group,
            // e.g. [A1, B1, A2, B2] with type B becomes [B1, B2, A1, A2].
            val articles = if (articlesType != ArticlesType.All) {
                val typeArticles = allArticles.filter { it.type == articlesType.typeId }
                allArticles.removeAll(typeArticles)
                allArticles.addAll(0, typeArticles)
                allArticles
            } else {
                allArticles
            }
            // Drops articles whose id is in CacheControl.heartRates.
            val finalArticles = if (filterReadArticle) {
                articles.filter {
                    !CacheControl.heartRates.contains(it.id)
                }
            } else {
                articles
            }
            // A maxCount of 0 or less means no limit. The cap applies after filtering, so it
            // counts only the articles that remain.
            if (maxCount > 0) {
                val maxNum = finalArticles.take(maxCount)
                mainList.addAll(maxNum)
            } else {
                mainList.addAll(finalArticles)
            }
            val arrayList = arrayListOf<ListItem>()
            var adIndex = 0
            // Insert a native ad after every third article
            mainList.forEachIndexed { index, article ->
                arrayList.add(ListItem(article = article))
                // With 7 articles, a slot may follow indices 2 and 5. adIndex only rises when the
                // check passes, so ad numbers stay consecutive (1, 2) even if one slot is skipped.
                if ((index + 1) % 3 == 0) {
                    val canShowAd = AdControl.canShow(ADType.NATIVE, adIdPrefix)
                    if (canShowAd) {
                        adIndex++
                        Logger.logInfo("ArticlesMulti == $adIndex")
                        arrayList.add(ListItem(NativeType.Native1, adIndex = adIndex))
                    }
                }
            }
            // The view and adapter may only be changed on the main thread. addData appends, so
            // each call to initData adds to the items already shown.
            withContext(Dispatchers.Main) {
                if (arrayList.size > 0) {
                    this@ArticlesView.visibility = VISIBLE
                    binding.rvArticle.layoutManager = LinearLayoutManager(context)
                    binding.rvArticle.adapter = articlesAdapter
                    articlesAdapter.addData(arrayList)
                } else {
                    this@ArticlesView.visibility = GONE
                }
            }

            // Posting lets the new rows lay out first, so showAd's visibility checks can find
            // their views.
            post { scrollView?.let { showAd(it) } }
        }
    }

    fun showAd(scrollView: NestedScrollView) {
        this.scrollView = scrollView
        val rect = Rect()
        // getLocalVisibleRect overwrites rect with the visible part of the view it is called on.
        // It returns false when the list is fully off screen, and then nothing is done.
        scrollView.getHitRect(rect)
        if (binding.rvArticle.getLocalVisibleRect(rect)) {
            val mRecyclerView = binding.rvArticle
            val layoutManager = mRecyclerView.layoutManager
            // findViewByPosition returns null for positions that are not laid out, and those are
            // skipped like off-screen rows.
            articlesAdapter.data.forEachIndexed { index, articles ->
                val view = layoutManager?.findViewByPosition(index)
                if (articles.adType == null) {
                    return@forEachIndexed
                }

                if (view != null && view.getLocalVisibleRect(rect)) {
                    // A true tag means this slot was already filled while on screen.
                    if (view.tag == true) {
                        return@forEachIndexed
                    }
                    val holder =
                        mRecyclerView.findViewHolderForLayoutPosition(index) as BaseViewHolder
                    val placeholder = holder.getView<View>(R.id.placeholderAd)
                    // Goes ahead when a native ad is ready, or when the placeholder is still
                    // visible.
                    if (AdControl.isReady(ADType.NATIVE) || placeholder != null && placeholder.visibility == VISIBLE) {
                        view.tag = true
                        // Turns 18dp into pixels using the system density, e.g. density 3 gives 54
                        // px of side margin.
                        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                        val px = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 18f, displayMetrics
                        ).toInt()
                        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            leftMargin = px
                            rightMargin = px
                            holder.itemView.layoutParams = this
                        }
                        val rlAd = holder.getView<ViewGroup>(R.id.rl_ad)
                        // Picks the NativeType whose ordinal equals the row's view type. The
                        // placement is the prefix plus adIndex, e.g. "p" and 2 give "p2". The
                        // lambda hides the row's first child.
                        AdControl.showNative(
                            rlAd,
                            NativeType.values().filter { it.ordinal == holder.itemViewType }
                                .first(),
                            adIdPrefix + articles.adIndex,
                            {
                                (holder.itemView as ViewGroup).getChildAt(0).visibility = View.GONE
                            },
                            ShowAdCallback(holder),
                        )
                    }
                } else {
                    // Clearing the tag when the row leaves the screen lets the ad be shown again
                    // when it scrolls back.
                    view?.tag = false
                }
            }
        }
    }

    lateinit var source: ArticleDetailsActivity.Companion.Source
    var onArticlesViewListener: OnArticlesViewListener? = null

    /**
     * onTypeSelected is fired by the "see more" button.
     */
    interface OnArticlesViewListener {
        fun onTypeSelected(type: ArticlesType)
        fun onDataLoaded()
    }

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onArticleClick(articles: Articles)
    }

    inner class ArticlesAdapter :
        BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(null) {
        init {
            // Taps on view_root go to the ArticlesItemListener set on this adapter.
            addChildClickViewIds(R.id.view_root)
            // View types must match ListItem.itemType: a NativeType ordinal for ads and 100 for
            // articles.
            addItemType(NativeType.Native1.ordinal, R.layout.layout_native_1_round0_placeholder)
            addItemType(1, R.layout.layout_native_2_placeholder)
            addItemType(100, R.layout.item_articles)
        }

        override fun convert(holder: BaseViewHolder, item: ListItem) {
            // Only article rows are bound here; showAd fills the ad rows.
            when (holder.itemViewType) {
                100 -> {
                    item.article?.let {
                        val imageView: ImageView = holder.getView(R.id.iv_image)
                        Glide.with(imageView).load(it.imgUrl).into(imageView)
                        holder.setText(R.id.tv_title, it.title)
                        holder.setText(R.id.tv_sub_title, it.content)
                    }
                }
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val onCreateViewHolder = super.onCreateDefViewHolder(parent, viewType)
            // Only ad rows in a vertical, non-grid list are changed: they get 1px top and bottom
            // padding and 18dp side margins.
            if (recyclerView.layoutManager !is GridLayoutManager && viewType != 100 && (recyclerView.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL) {
                onCreateViewHolder.itemView.setPadding(
                    onCreateViewHolder.itemView.paddingLeft,
                    1,
                    onCreateViewHolder.itemView.paddingRight,
                    1
                )

                val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f,
                    displayMetrics
                ).toInt()
                (onCreateViewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {

                    leftMargin = px
                    rightMargin = px
                    onCreateViewHolder.itemView.layoutParams = this

                }
            }
            return onCreateViewHolder
        }
    }

    /**
     * Holds either an ad type or an article. Its itemType is the ad's ordinal, or 100 when adType
     * is null.
     */
    class ListItem(
        val adType: NativeType? = null,
        val article: Articles? = null,
        val adIndex: Int = 1,
    ) : MultiItemEntity {
        override val itemType: Int
            get() = adType?.ordinal ?: 100
    }

}
