/*
 * Robolectric tests of the application-scoped event bus and two shared enums. The bus test moves a
 * hand-driven lifecycle through CREATED, RESUMED and DESTROYED, posting after each step and
 * draining the main looper. It checks that only events posted while the owner is at least STARTED
 * reach the observer. The other tests round-trip PushType through Gson and check ArticlesType's id
 * lookups and alternative names.
 */
package com.common.android.flowbus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.sense.data.ArticlesType
import com.health.sense.notify.model.PushType
import event.ArticleMoreEvent
import event.NavigationEvent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared types: the flow bus delivers by event name while the observer is active; PushType and ArticlesType. */
@RunWith(RobolectricTestRunner::class)
class SharedTypesTest {
    /**
     * A bare LifecycleOwner whose state the tests set directly through its registry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Runs the queued main-looper tasks, so observer registration and Dispatchers.Main deliveries
     * finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun busDeliversWhileObserverIsActive() {
        val bus = ApplicationScopeViewModelProvider.a()
        assertSame(bus, ApplicationScopeViewModelProvider.getEventBusCore())
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.CREATED
        val got = ArrayList<ArticleMoreEvent>()
        bus.observeEvent(owner, ArticleMoreEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate) { e: ArticleMoreEvent ->
            got.add(e)
        }
        idle()
        bus.postEvent(ArticleMoreEvent(ArticlesType.NEWS), ArticleMoreEvent::class.java.name)
        idle()
        // CREATED is below the STARTED minimum, so this event is not delivered.
        assertEquals(0, got.size)

        owner.registry.currentState = Lifecycle.State.RESUMED
        idle()
        bus.c(ArticleMoreEvent(ArticlesType.PRESSURE), ArticleMoreEvent::class.java.name)
        // NavigationEvent is posted under its own name, so the ArticleMoreEvent observer never
        // sees it.
        bus.post(NavigationEvent(1), NavigationEvent::class.java.name)
        // A post from a worker thread still reaches the observer once the main looper is drained.
        val worker = Thread { bus.postEvent(ArticleMoreEvent(ArticlesType.WATER), ArticleMoreEvent::class.java.name) }
        worker.start(); worker.join()
        idle()
        // The list check expects the PRESSURE event to compare equal to BLOOD_PRESSURE, and the
        // event from c to be delivered like a postEvent.
        assertEquals(listOf(ArticlesType.BLOOD_PRESSURE, ArticlesType.WATER), got.map { it.type })

        owner.registry.currentState = Lifecycle.State.DESTROYED
        idle()
        bus.postEvent(ArticleMoreEvent(ArticlesType.NEWS), ArticleMoreEvent::class.java.name)
        idle()
        // After DESTROYED no further event is added, so the count stays at the two from the
        // RESUMED phase.
        assertEquals(2, got.size)
    }

    @Test
    fun pushTypeSurvivesGson() {
        val json = Gson().toJson(PushType.RetainGender)
        val back = Gson().fromJson<PushType>(json, object : TypeToken<PushType>() {}.type)
        assertSame(PushType.RetainGender, back)
        assertEquals(PushType.RetainGender.notifyId, back.notifyId)
        // Every notifyId is distinct: the set of ids has as many entries as there are constants.
        assertEquals(PushType.values().size, PushType.values().map { it.notifyId }.toSet().size)
    }

    @Test
    fun articlesTypeIdsAndSpellings() {
        assertSame(ArticlesType.BLOOD_PRESSURE, ArticlesType.fromId(ArticlesType.BloodPressure.value))
        assertSame(ArticlesType.BLOOD_GLUCOSE, ArticlesType.fromValue(ArticlesType.SUGAR.typeId))
        assertSame(ArticlesType.HEART_RATE, ArticlesType.RATE)
        assertSame(ArticlesType.FIRST, ArticlesType.fromValue(1))
        // An id with no match, such as -5, is expected to come back as All.
        assertSame(ArticlesType.All, ArticlesType.fromId(-5))
    }
}
