/*
 * Shows one category of health articles in a pull-to-refresh list and inserts a native ad slot
 * after every third article. setupView reads the category from the fragment arguments.
 * onViewReady, reload events and the retry button ask the view model to load that category, and
 * initData passes each list emitted by the view model's articles flow to showArticles, which
 * builds the mixed rows for ArticlesAdapter. As the list scrolls, a CallbackContainer reports
 * visible positions, and bindAdToItem fills ad rows and tags each filled view so it is filled only
 * once until it is rebound or clearAds runs.
 */
package com.health.sense.ui.main.articles

import ads.AdEventListener
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.ad.AdControl
import com.health.sense.callback.CallbackContainer
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.FragmentCommonArticlesBinding
import com.health.sense.network.entity.resp.Articles
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.main.articles.widget.ArticlesView
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import events.ReloadEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ArticleItemChildClickListener
import listeners.ArticlesRefreshListener
import listeners.EmptyViewPostRunnable
import page.GlucoseRecordPage
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform
import app.common.ScreenUtils
import util.DensityUtils
import locale.LocaleHolder

class CommonArticlesFragment : BaseFragment<ArticlesViewModel>(), GlucoseRecordPage {
    /**
     * Non-null only between inflateView and onDestroyView, so every view access goes through
     * binding?.
     */
    private var binding: FragmentCommonArticlesBinding? = null
    /**
     * Set in setupView, and typeKey, refreshIfNeeded and loading all read it, so calling them
     * before setupView throws UninitializedPropertyAccessException.
     */
    private lateinit var articlesType: ArticlesType
    /**
     * Language recorded by showArticles when a list is displayed, compared in refreshIfNeeded to
     * detect a locale change.
     */
    private var language: String = ""

    /**
     * Reloads when forced or when the locale language differs from the one recorded at the last
     * display, going through onViewReady so the refresh spinner appears.
     */
    override fun refreshIfNeeded(force: Boolean) {
        if (language != LocaleHolder.current()
                .getLanguage() || force
        ) {
            Logger.logInfo("checkRefreshData ${articlesType.name}")
            onViewReady()
        }
    }


    /**
     * Per-category keys, looked up by typeKey and used for ad checks and ad placement keys.
     */
    private val typeNames = mapOf(
        ArticlesType.FIRST.typeId to StringDecoder.decode("", ""),
        ArticlesType.FOURTH.typeId to StringDecoder.decode("", ""),
        ArticlesType.THIRD.typeId to StringDecoder.decode("", ""),
        ArticlesType.SECOND.typeId to StringDecoder.decode("", ""),
        ArticlesType.FIFTH.typeId to StringDecoder.decode("", ""),
        ArticlesType.SIXTH.typeId to StringDecoder.decode("", "")
    )

    /**
     * Created inside the setupView coroutine, so checkVisibleItems does nothing until then.
     */
    private var scrollHelper: CallbackContainer? = null
    override fun checkVisibleItems() {
        scrollHelper?.checkVisibleItems()
    }

    /**
     * Created on first access and calls requireContext, so it must first be used while the
     * fragment is attached.
     */
    private val articlesAdapter by lazy {
        ArticlesAdapter().apply {
            // A blank footer 120dp tall leaves space under the last row, which also makes the
            // adapter's last position the footer.
            addFooterView(View(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,120f, Resources.getSystem().displayMetrics).toInt()
                )
            })
            setOnItemChildClickListener(ArticleItemChildClickListener(this))
        }
    }

    /**
     * Every item view marked as filled by bindAdToItem; clearAds resets their tags so those rows
     * can be filled again.
     */
    private val taggedViews = ArrayList<View?>()
    override fun clearAds() {
        taggedViews.forEach { it?.tag = null }
    }


    /**
     * Rows use three view types: NativeType.Native1.ordinal and 1 for ad placeholders, and 100 for
     * articles; bindAdToItem maps the view type back to a NativeType by ordinal.
     */
    class ArticlesAdapter : BaseMultiItemQuickAdapter<ArticlesView.ListItem, BaseViewHolder>(null) {
        init {
            addChildClickViewIds(R.id.view_root)
            addItemType(NativeType.Native1.ordinal, R.layout.layout_native_1_round0_placeholder)
            addItemType(1, R.layout.layout_native_2_placeholder)
            addItemType(
                100,
                R.layout.item_articles
            )
        }

        override fun convert(holder: BaseViewHolder, item: ArticlesView.ListItem) {
            // Rebinding clears the filled mark, so a recycled view that held an ad is filled again
            // when bindAdToItem next sees it.
            holder.itemView.tag = null
            // Only article rows carry an article; ad rows get no binding here and are filled later
            // by bindAdToItem.
            item.article?.let { article ->
                Glide.with(holder.getView<ImageView>(R.id.iv_image))
                    .load(article.imgUrl)
                    .into(holder.getView<ImageView>(R.id.iv_image))
                article.bgColor
                holder.setText(R.id.tv_title, article.title)
                holder.setText(R.id.tv_sub_title, article.content)
                val ww = DensityUtils.dp2px(100f)
                val margins = holder.itemView.layoutParams as RecyclerView.LayoutParams
                // The last data row gets a 100dp bottom margin, and other rows are reset to 0
                // because a recycled holder keeps the margin from its previous row.
                if(getItemPosition(item)==data.size-1){
                    margins.bottomMargin=ww
                }else{
                    margins.bottomMargin=0
                }
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val v = super.onCreateDefViewHolder(parent, viewType)
            // Only non-article rows in a vertical linear list get 18dp side margins, which insets
            // the ad slots.
            if (recyclerView.layoutManager !is GridLayoutManager
                && viewType != 100
                && (recyclerView.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL
            ) {
                val paddingPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
                ).toInt()
                v.itemView.layoutParams = (v.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = paddingPx
                    rightMargin = paddingPx
                }
            }
            return v
        }
    }

    /**
     * Falls back to a default key when the type id has no entry in typeNames.
     */
    private fun typeKey() = typeNames[articlesType.typeId]?: StringDecoder.decode("", "")
    override fun getArticlesType(): ArticlesType = articlesType
    override fun isAdSupported(): Boolean{
        return true
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // 从参数解析类型
        val argTypeId = arguments?.getInt(StringDecoder.decode("", "")) ?: ArticlesType.FIRST.typeId
        articlesType = ArticlesType.fromValue(argTypeId)
        lifecycleScope.launch {
            // Retrying after a network error reloads the same category.
            binding?.netErrorView?.setRetryListener {
                getViewModel().loadArticles(articlesType)
            }
            binding?.emptyView?.post(EmptyViewPostRunnable(this@CommonArticlesFragment))
            // UI 初始化
            binding?.let {
                it.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
                it.refreshLayout.setOnRefreshListener(ArticlesRefreshListener(this@CommonArticlesFragment))
                // The helper's scroll listener is attached to the list, so scrolling and
                // checkVisibleItems report which positions are visible.
                scrollHelper = CallbackContainer(
                    it.rvArticles,
                    object : CallbackContainer.IntListCallback() {
                        override fun onItemsVisible(items: ArrayList<Int>) {
                            for (position in items) {
                                // The last adapter position is the footer, so it is skipped.
                                if (position < articlesAdapter.itemCount - 1) {
                                    // Only the tab whose type matches
                                    // ArticlesFragment.selectedTypeId fills ads, so a hidden tab
                                    // does not request them.
                                    if(ArticlesFragment.selectedTypeId!=articlesType.typeId){
                                        continue
                                    }
                                    try {
                                        val item = articlesAdapter.data[position+0]
                                        // Article rows have no adType, and positions that are not
                                        // laid out have no holder; both are skipped.
                                        if (item.adType == null) continue
                                        val holder =  binding?.rvArticles?.findViewHolderForLayoutPosition(position) as? BaseViewHolder ?: continue
                                        bindAdToItem(holder, item)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }).also { helper ->
                    it.rvArticles.addOnScrollListener(helper.createScrollListener())
                }
            }
        }
    }

    /**
     * Keeps the binding so that onDestroyView can release it.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentCommonArticlesBinding.inflate(inflater, container, false)

        .apply { binding = this }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        binding = null
    }

    private fun bindAdToItem(
        holder: BaseViewHolder?,
        position: ArticlesView.ListItem
    ) {
        // A true tag means the row was filled after its last bind, so nothing is repeated.
        if (holder?.itemView?.tag == true) {
            return
        }
        val adPosition = position.adIndex
        Logger.logInfo("$adPosition")
        Logger.logInfo("holder?.itemView top ${holder?.itemView?.bottom} ${ScreenUtils.displayMetrics2.heightPixels}")
        // The slot is filled only if its top plus 244dp fits on screen. For example, with a 2000px
        // screen and density 2.75, 244dp is 671px, so a row whose top is at 1400 is skipped until
        // scrolling brings its top below 1329.
        val parentTop = holder?.itemView?.top  ?: 0
        val targetHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 244f,
            ScreenUtils.displayMetrics2
        ).toInt()
        if (parentTop + targetHeight >= ScreenUtils.displayMetrics2.heightPixels) {
            return
        }

        binding?.let { binding ->
            val palceHolderLayout= holder!!.getView<View>(R.id.placeholderAd)
            // The row is filled when a native ad is ready or when its placeholder is still
            // visible.
            if (AdControl.isReady(ADType.NATIVE) || palceHolderLayout.visibility == View.VISIBLE) {
                // 标记该条目已经处理过
                holder.itemView.tag = true
                taggedViews.add(holder.itemView)
                val root= holder.getView<ViewGroup>(R.id.rl_ad)
                // The placement key is the category key followed by the slot's adIndex, so each
                // slot in a category has its own key.
                AdControl.showNative(
                        root,
                        NativeType.values().filter{it.ordinal == holder.itemViewType}.first(),
                        typeKey() + adPosition,
                        { (holder.itemView as ViewGroup).getChildAt(0).visibility = View.GONE },
                        object : AdEventListener() {
                            override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
                                holder.itemView.setPadding(holder.itemView.paddingLeft,0,holder.itemView.paddingRight,0)
                                (holder.itemView as ViewGroup).getChildAt(0).visibility = View.VISIBLE
                            }

                            override fun onAdFailed() {
                            }

                            override fun onAdShown(platform: Platform, placementId: String, revenue: Double) {
                                super.onAdShown(platform, placementId, revenue)
                                // Once the ad is shown, the placeholder is hidden.
                                holder.getView<View>(R.id.placeholderAd).visibility = View.GONE
                            }
                        }
                    )
            }
        }
    }
    override fun onViewReady() {
        // The spinner stays on until initData receives the next list from articlesFlow.
        binding?.refreshLayout?.isRefreshing = true
        getViewModel().loadArticles(articlesType)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        lifecycleScope.launch{
            launch {
                // withStarted suspends until the fragment is at least STARTED, so a list is never
                // applied to a stopped UI.
                getViewModel().articlesFlow.collect { articles ->
                    withStarted {
                        binding?.refreshLayout?.isRefreshing = false
                        showArticles(articles)
                    }
                }
            }
        }
        val eventBus = ApplicationScopeViewModelProvider.a() as EventBusCore
        eventBus.b(
            this@CommonArticlesFragment,
            ReloadEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: ReloadEvent ->
            if (event.reload) {
                getViewModel().loadArticles(articlesType)
            }
        }
    }

    private fun showArticles(articles: ArrayList<Articles>?) {
            // Recording the language here lets refreshIfNeeded compare against the language of the
            // list on screen.
            language = LocaleHolder.current()
                .getLanguage()

            var isShow = false
            // 加载数据
            articles?.let { items ->
                val list = ArrayList<ArticlesView.ListItem>()
                // Counts only the ad slots actually inserted, so adIndex stays 1, 2, 3 with no
                // gaps even when an interval is skipped.
                var adPosition = 0
                // For seven articles with ads allowed, the rows become a0 a1 a2 ad(1) a3 a4 a5
                // ad(2) a6; wherever canShow returns false, that slot is left out.
                items.forEachIndexed { index, it ->
                    val adInterval=3
                    list.add(ArticlesView.ListItem(article =  it))
                    // 每隔 adInterval 篇文章插入一个广告位
                    if ((index + 1) % adInterval == 0) {
                        if ( AdControl.canShow(ADType.NATIVE, typeKey())) {
                            adPosition++
                            list.add(
                                ArticlesView.ListItem(
                                    adType = NativeType.Native1,
                                    adIndex = adPosition
                                )
                            )
                        }
                    }
                }
                binding?.rvArticles?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
                // Every call installs a fresh LinearLayoutManager and reattaches the same adapter
                // before replacing its data.
                binding?.rvArticles?.layoutManager=LinearLayoutManager(context)
                binding?.rvArticles?.adapter=articlesAdapter
                articlesAdapter.setList(list)
                isShow = true
            }
            // Only a null list shows the empty view; a non-null empty list still shows the list,
            // holding just the footer.
            if (!isShow) {
                binding?.rvArticles?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
            }
    }

    companion object {
        const val INDEX_ZERO = 0
    }
}
