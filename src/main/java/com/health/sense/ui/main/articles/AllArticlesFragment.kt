/*
 * Builds the all-articles page: category cards, a recipe list, a news list and one native ad slot.
 * setupView wires each card to post an ArticleMoreEvent on the application-scoped event bus,
 * chooses which of two ad placeholders to use based on whether news is enabled, and reorders the
 * cards for the selected record type. onViewReady loads the recipe and news content and records
 * the language it loaded for, which refreshIfNeeded later compares against. checkVisibleItems
 * requests the native ad whenever its slot scrolls into view, using the slot's tag as a per-visit
 * flag. A user status change re-evaluates the placeholders and reloads content.
 */
package com.health.sense.ui.main.articles

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.AppContext
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.CustomApp
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.FragmentAllArticlesBinding
import com.health.sense.network.UserControl
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.news.NewsDetailsActivity
import com.health.sense.ui.recipe.widget.RecipeView
import com.healthapplines.healthsense.bloodpressure.R
import event.ArticleMoreEvent
import event.UserStatusEvent
import extensions.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.AdEventListener
import locale.LocaleHolder
import page.GlucoseRecordPage
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform
import app.actions.StringDecoder

class AllArticlesFragment: BaseFragment<ArticlesViewModel>(), GlucoseRecordPage {
    /**
     * Set in inflateView and cleared in onDestroyView; every other access goes through safe calls,
     * so callbacks that arrive after the view is destroyed do nothing.
     */
    var binding: FragmentAllArticlesBinding? = null
    /**
     * Language the content was last loaded for; rewritten at the end of onViewReady and compared
     * in refreshIfNeeded.
     */
    var language = LocaleHolder.current().language

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun isAdSupported(): Boolean {
        return true
    }

    override fun getArticlesType(): ArticlesType? {
        return null
    }

    /**
     * Reloads when the locale language differs from the one recorded at the last load, or when
     * enabled forces it. For example, content loaded in "en" with the locale now "de" reloads even
     * with enabled false.
     */
    override fun refreshIfNeeded(enabled: Boolean) {
        if (language != LocaleHolder.current().language || enabled) {
            onViewReady()
        }

    }


    /**
     * Resets the tag of every recipe item view to null, dropping whatever per-item state the
     * recipe view keeps there.
     */
    override fun clearAds() {
       binding?.recipeView?.let {
           for (i in it.itemViews) {
               i?.tag = null
           }
       }
    }

    /**
     * VIP users get both placeholders hidden and no ad request. Other users first let the recipe
     * view check its own items, then this page's single ad slot is handled.
     */
    override fun checkVisibleItems() {
        if(UserControl.isVip()) {
            binding?.native8Placeholder?.root?.visibility = View.GONE
            binding?.native51Placeholder?.root?.visibility = View.GONE
            return
        } else{
            binding?.recipeView?.callback?.checkVisibleItems()
        }
        // Reused buffer: first filled with the scroll view's hit rect, then overwritten by
        // getLocalVisibleRect.
        val temp = Rect()
        binding?.let {
            // Defaults to the Native5 slot. It switches to the Native8 slot when news is disabled,
            // matching the placeholder that setupView leaves visible.
            var adRef: ConstraintLayout = it.native51Placeholder.root
            var adLayout: ConstraintLayout = it.native51Placeholder.placeholderAd
            var rlAdLayout: RelativeLayout = it.native51Placeholder.rlAd
            var nativeType = NativeType.Native5
            if (!CustomApp.instance().isNewsEnabled()) {
                binding?.native8Placeholder?.root?.visibility =
                    if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", ""))) View.VISIBLE else View.GONE
                adRef = it.native8Placeholder.root
                adLayout = it.native8Placeholder.placeholderAd
                rlAdLayout = it.native8Placeholder.rlAd
                nativeType = NativeType.Native8
            }else{
                binding?.native51Placeholder?.root?.visibility =
                    if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", ""))) View.VISIBLE else View.GONE
            }
            // getLocalVisibleRect returns true when any part of the slot is currently on screen.
            it.scrollView.getHitRect(temp)
            if (adRef.getLocalVisibleRect(temp)) {
                // without a visible placeholder, only show once an ad is ready
                if (adLayout.visibility != View.VISIBLE && !AdControl.isReady(ADType.NATIVE)) {
                    return
                }
                // The tag marks that an ad was already requested during this visit. Scrolling out
                // resets it to false, so scrolling back in requests again, while repeated scroll
                // events inside one visit do not.
                if (adRef.tag != true) {
                    adRef.tag = true
                    // Loads the ad into rlAd of the chosen placeholder. The listener shows the
                    // slot on load, hides it on failure and hides the placeholder layer once the
                    // ad is shown.
                    AdControl.showNative(
                        rlAdLayout,
                        nativeType,
                        StringDecoder.decode("", ""),
                        { adRef.visibility = View.GONE },
                        object : AdEventListener() {
                            // Reveals the slot even if canShow had hidden it earlier.
                            override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
                                adRef.visibility = View.VISIBLE
                            }

                            // Hides the whole slot so no empty placeholder remains.
                            override fun onAdFailed() {
                                adRef.visibility = View.GONE
                            }

                            // With placeholderAd gone, later visits pass the early return above
                            // only when an ad is already ready.
                            override fun onAdShown(platform: Platform, unitId: String, value: Double) {
                                super.onAdShown(platform, unitId, value)
                                adLayout.visibility = View.GONE

                            }
                        }
                    )
                }
            } else {
                // Slot is off screen, so the next visit may request an ad again.
                adRef.tag = false
            }
        }

    }

    /**
     * Listens on the application-scoped bus only while at least STARTED, on the main thread
     * without re-dispatch. Only events with changed set recompute the two placeholders, which stay
     * mutually exclusive by the news flag, and then reload content.
     */
    override fun createObserver() {
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        eventBus.observeEvent(
            this,
            UserStatusEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: UserStatusEvent ->
            if (event.changed) {
                binding?.native51Placeholder?.root?.visibility =
                    if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", "")) && CustomApp.instance().isNewsEnabled()) View.VISIBLE else View.GONE
                binding?.native8Placeholder?.root?.visibility =
                    if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", "")) && !CustomApp.instance().isNewsEnabled()) View.VISIBLE else View.GONE
                onViewReady()
            }
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Not attached to the container here; the fragment host attaches the returned root.
        binding = FragmentAllArticlesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
    }

    /**
     * The recipe view is shown and loaded only when the app's current language equals the decoded
     * string; otherwise it is hidden.
     */
    override fun onViewReady() {
        if(AppContext.currentLanguage() == StringDecoder.decode("", "")){
            binding?.recipeView?.visibility = View.VISIBLE

            binding?.recipeView?.initData(lifecycleScope,RecipeView.SourceType.ALL_ARTICLES)
        }else{
            binding?.recipeView?.visibility = View.GONE
        }

        // News loads only when enabled, using the t1, t4 and t2 colours resolved from the news
        // view's own context and the ALL_ARTICLES source.
        if(CustomApp.instance().isNewsEnabled()) {
            binding?.newsView?.let {
                it.initData(lifecycleScope,true, R.drawable.sense_img_48, ContextCompat.getColor(
                    it.context,
                    R.color.t1
                ), ContextCompat.getColor(
                    it.context,
                    R.color.t4
                ), ContextCompat.getColor(
                    it.context,
                    R.color.t2
                ),StringDecoder.decode("", ""),NewsDetailsActivity.Companion.Source.ALL_ARTICLES, null)
            }
        }else{
            binding?.newsView?.visibility = View.GONE

        }
        // Recorded last so refreshIfNeeded skips reloading until the language changes again.
        language = LocaleHolder.current().language
    }


    /**
     * Each category card posts an ArticleMoreEvent carrying its ArticlesType on the
     * application-scoped bus and then reports a tracking event.
     */
    override fun setupView(bundle: Bundle?) {
        lifecycleScope.launch {
            binding?.layoutPressure?.root?.click {
                val event = ArticleMoreEvent(ArticlesType.PRESSURE)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(event, ArticleMoreEvent::class.java.name)
                EventReport.report(StringDecoder.decode("", ""))
            }
            binding?.layoutRate?.root?.click {
                val event = ArticleMoreEvent(ArticlesType.HEART_RATE)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(event, ArticleMoreEvent::class.java.name)
                EventReport.report(StringDecoder.decode("", ""))
            }
            binding?.layoutGlucose?.root?.click {
                val event = ArticleMoreEvent(ArticlesType.GLUCOSE)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(event, ArticleMoreEvent::class.java.name)
                EventReport.report(StringDecoder.decode("", ""))
            }
            binding?.layoutWater?.root?.click {
                val event = ArticleMoreEvent(ArticlesType.WATER)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(event, ArticleMoreEvent::class.java.name)
                EventReport.report(StringDecoder.decode("", ""))
            }
            // With news enabled, the Native5 placeholder and news card are used, and a scroll
            // listener re-runs the ad visibility check. In the other branch, only the Native8
            // placeholder can show and no scroll listener is attached.
            if(CustomApp.instance().isNewsEnabled()) {
                binding?.native51Placeholder?.root?.visibility =
                    if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", ""))) View.VISIBLE else View.GONE
                binding?.layoutNews?.root?.click {
                    val event = ArticleMoreEvent(ArticlesType.NEWS)
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                        .postEvent(event, ArticleMoreEvent::class.java.name)
                    EventReport.report(StringDecoder.decode("", ""))
                }
                binding?.scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
                    checkVisibleItems()
                }
            }else{
                binding?.native8Placeholder?.root?.visibility = if (AdControl.canShow(ADType.NATIVE, StringDecoder.decode("", ""))) View.VISIBLE else View.GONE
                binding?.native51Placeholder?.root?.visibility = View.GONE

                binding?.layoutNews?.root?.visibility = View.GONE
            }
            // Posted so the first check runs after layout, when visible rects reflect real
            // positions.
            binding?.root?.post(::checkVisibleItems)
            binding?.layoutWalk?.root?.click {
                val event = ArticleMoreEvent(ArticlesType.WALK)
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                    .postEvent(event, ArticleMoreEvent::class.java.name)
                EventReport.report(StringDecoder.decode("", ""))
            }
            binding?.let {
                // Works on a copy of contentLayout's current constraints, which are edited and
                // then applied back at the end.
                val constraintSet = ConstraintSet()
                constraintSet.clone(it.contentLayout)

                // reorder the cards for the selected record type
                when{
                    // For glucose, the order becomes header, glucose card, heart rate card, then
                    // walk card. The pressure card's top is aligned to the glucose card's top.
                    CustomApp.instance().recordType() == RecordFragment.RecordType.GLUCOSE -> {
                        constraintSet.connect(
                            it.layoutGlucose.root.id,
                            ConstraintSet.TOP,
                            it.header.id, ConstraintSet.BOTTOM
                        )
                        constraintSet.connect(
                            it.layoutRate.root.id,
                            ConstraintSet.TOP,
                            it.layoutGlucose.root.id, ConstraintSet.BOTTOM
                        )
                        constraintSet.connect(it.layoutPressure.root.id,
                            ConstraintSet.TOP,
                            it.layoutGlucose.root.id, ConstraintSet.TOP
                        )
                        constraintSet.connect(
                            it.layoutWalk.root.id,
                            ConstraintSet.TOP,
                            it.layoutRate.root.id, ConstraintSet.BOTTOM
                        )
                    }
                    // DEFAULT keeps the layout's own card order.
                    CustomApp.instance().recordType() == RecordFragment.RecordType.DEFAULT -> {

                    }
                    else ->{
                        CustomApp.instance().recordType()
                    }
                }



                // Applying replaces contentLayout's constraints with the edited set; without it
                // the reordering has no effect.
                constraintSet.applyTo(it.contentLayout)
            }


        }
    }
}
