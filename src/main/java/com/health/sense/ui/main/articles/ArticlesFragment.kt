/*
 * Builds the articles tab's pager. setupView fills pageTypes with the all-articles page first,
 * then the types from the app's view model, then news when it is enabled. That list is the only
 * map from page position to type, used by the adapter, the tab titles, the page-change callback
 * and showType. Each page change writes the chosen type into the companion's static fields, and
 * both bus events end in showType.
 */
package com.health.sense.ui.main.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.actions.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.health.sense.CustomApp
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.FragmentArticlesBinding
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.news.NewsFragment
import com.healthapplines.healthsense.bloodpressure.R
import event.ArticleMoreEvent
import event.NavigationEvent
import kotlinx.coroutines.Dispatchers
import page.GlucoseRecordPage

/**
 * The articles tab: a page of all articles ([AllArticlesFragment]), one list page per article type of
 * `MainActions.getArticleTypes` ([CommonArticlesFragment], the type id as argument) and, where news are on, the news page; an
 * [ArticleMoreEvent] (or a [NavigationEvent] naming a type) shows that type's page.
 */
class ArticlesFragment : BaseFragment<BaseViewModel>() {

    /**
     * Static, so they outlive the fragment; they change only on a page change here.
     */
    companion object {
        /** The type id of the page shown. */
        var selectedTypeId = ArticlesType.All.typeId

        /** The type index of the page shown. */
        var currentIndex = ArticlesType.All.index
    }

    private var binding: FragmentArticlesBinding? = null

    private val pageTypes = ArrayList<ArticlesType>()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentArticlesBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun setupView(savedInstanceState: Bundle?) {
        // Cleared first so a recreated view does not append the types a second time.
        pageTypes.clear()
        pageTypes.add(ArticlesType.All)
        pageTypes.addAll(CustomApp.getViewModel().getArticleTypes())
        if (CustomApp.instance().isNewsEnabled()) pageTypes.add(ArticlesType.NEWS)
        val binding = binding ?: return
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageTypes.size

            // Any type besides All and NEWS gets a generic list page that receives its typeId in
            // the arguments.
            override fun createFragment(position: Int): Fragment = when (val type = pageTypes[position]) {
                ArticlesType.All -> AllArticlesFragment()
                ArticlesType.NEWS -> NewsFragment()
                else -> CommonArticlesFragment().apply {
                    arguments = Bundle().apply { putInt(StringDecoder.decode("", ""), type.typeId) }
                }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pageTypes[position].name
        }.attach()
        // After the selection is stored, the shown page is looked up by the "f" + item id tag that
        // FragmentStateAdapter gives its fragments (the item id is the position here). When that
        // page implements GlucoseRecordPage, it is told to recheck its visible items.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val type = pageTypes[position]
                selectedTypeId = type.typeId
                currentIndex = type.index
                (childFragmentManager.findFragmentByTag("f$position") as? GlucoseRecordPage)?.checkVisibleItems()
            }
        })
    }

    override fun createObserver() {
        val eventBus = ApplicationScopeViewModelProvider.getEventBusCore()
        eventBus.observeEvent<ArticleMoreEvent>(
            this, ArticleMoreEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { event -> showType(event.type) }
        // Only navigation to the articles tab that names a type switches pages; other
        // NavigationEvents are ignored.
        eventBus.observeEvent<NavigationEvent>(
            this, NavigationEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { event -> if (event.navId == R.id.navigation_articles) event.type?.let { showType(it) } }
    }

    /** Shows the page of [type], when the tab has one. */
    fun showType(type: ArticlesType) {
        // indexOf gives -1 for a type with no page, such as NEWS while news is off, and then
        // nothing happens; the jump is not animated.
        val position = pageTypes.indexOf(type)
        if (position >= 0) binding?.viewPager?.setCurrentItem(position, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held after they are destroyed; showType is then a no-op.
        binding = null
    }
}
