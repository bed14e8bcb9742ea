package com.health.sense.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import event.NavigationEvent
import kotlinx.coroutines.Dispatchers
import com.health.sense.CustomApp
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.ActivityMainBinding
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.main.articles.ArticlesFragment
import com.health.sense.ui.main.home.HomeFragment
import com.health.sense.ui.main.me.MeBaseFragment
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.news.NewsFragment
import com.healthapplines.healthsense.bloodpressure.R
import stack.ActivityStack

/**
 * The main screen: a bottom bar with the tabs home, record, articles, news and me (MainAction.Action FIRST..FIFTH);
 * each tab's page is added once and then shown or hidden.
 */
class MainActivity : BaseActivity<BaseViewModel>() {

    companion object {

        /** Hands the splash's intent to the running main screen and brings it to the front. */
        @JvmStatic
        fun handleIntent(intent: Intent) {
            val main = ActivityStack.stack.lastOrNull { it is MainActivity } ?: return
            main.startActivity(
                Intent(main, MainActivity::class.java).putExtras(intent)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        }
    }

    lateinit var binding: ActivityMainBinding

    /** The tab pages by bottom-bar item id. */
    val fragments = HashMap<Int, Fragment>()

    lateinit var currentFragment: Fragment

    /** The tab shown. */
    var currentAction: MainAction.Action = MainAction.Action.FIRST

    override fun createContentView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The first-run guide (gender, age) is done once the main screen shows: later starts come here directly.
        if (CacheControl.autoSync) {
            CacheControl.setAutoSync(false)
        }
        for (action in MainAction.actions) {
            fragments[action.navId] = createPage(action)
        }
        binding.navView.setOnItemSelectedListener { item ->
            selectTab(item.itemId, fromBar = true)
            ApplicationScopeViewModelProvider.getEventBusCore()
                .postEvent(NavigationEvent(item.itemId), NavigationEvent::class.java.name)
            true
        }
        // other screens switch the tab with a NavigationEvent (e.g. an articles card's "more")
        ApplicationScopeViewModelProvider.getEventBusCore().observeEvent<NavigationEvent>(
            this, NavigationEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { event ->
            selectTab(event.navId)
        }
        selectTab(MainAction.Action.FIRST.navId)
        CustomApp.getViewModel().onMainActivityReady(this)
        CustomApp.getViewModel().onIntentReceived(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        CustomApp.getViewModel().onIntentReceived(intent)
    }

    private fun createPage(action: MainAction.Action): Fragment = when (action) {
        MainAction.Action.FIRST -> HomeFragment()
        MainAction.Action.SECOND -> RecordFragment()
        MainAction.Action.THIRD -> ArticlesFragment()
        MainAction.Action.FOURTH -> NewsFragment()
        MainAction.Action.FIFTH -> MeBaseFragment()
    }

    /**
     * Shows the page of the bottom-bar item [navId] (the work of the bottom bar's item-selected listener); called
     * from elsewhere, it selects that item on the bar too.
     */
    fun selectTab(navId: Int, fromBar: Boolean = false) {
        val fragment = fragments[navId] ?: return
        val action = MainAction.Action.fromNavId(navId) ?: return
        if (!::currentFragment.isInitialized || currentFragment != fragment) {
            val transaction = supportFragmentManager.beginTransaction()
            if (::currentFragment.isInitialized) {
                transaction.hide(currentFragment)
            }
            if (!fragment.isAdded) {
                transaction.add(R.id.fragment_container, fragment)
            } else {
                transaction.show(fragment)
            }
            transaction.commitNow()
            currentFragment = fragment
            currentAction = action
        }
        if (!fromBar && binding.navView.selectedItemId != navId) {
            binding.navView.selectedItemId = navId
        }
    }
}
