package com.health.sense.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.health.sense.network.manager.NetworkStateManager
import com.health.sense.ui.main.home.HomeFragment
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.FunctionAdapter

/**
 * ## BaseFragment
 *
 * Base [Fragment] that creates its `VM` from the subclass's generic type argument,
 * runs the lifecycle hooks (`setupView`, `initData`, `onViewReady`), observes the
 * global network state (`NetworkStateManager`) shortly after the first resume and
 * clears pending `Handler` tasks on destroy.
 *
 * @param VM The [ViewModel] associated with this UI layer.
 */
abstract class BaseFragment<VM : ViewModel> : Fragment() {

    @Suppress("JoinDeclarationAndAssignment")
    @get:JvmName("viewModel0") lateinit var viewModel: VM

    @Suppress("PropertyName", "JoinDeclarationAndAssignment")
    private lateinit var activity: AppCompatActivity

    @Suppress("PropertyName")
    val handler = Handler(Looper.getMainLooper())

    /**
     * Set when the view is created; cleared once the network observation has been scheduled.
     */
    private var visiblePending = true

    /**
     * Implement this to inflate the fragment's root view.
     */
    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Implement this to bind listeners and configure UI elements.
     */
    abstract fun setupView(savedInstanceState: Bundle?)

    /** Subclasses collect their view model's flows here, after [setupView]. */
    open fun createObserver() {}

    open fun onViewReady() {

    }

    /**
     * Called immediately after [setupView].
     */
    open fun initData() {

    }

    open fun createViewModel(): VM {
        // Grabs the type from the generic parameter of the subclass and uses ViewModelProvider
        return ViewModelProvider(this).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        )
    }

    open fun isHomeScreen(): Boolean {
        return this is HomeFragment
    }


    /**
     * The host [AppCompatActivity], set in [onAttach].
     */
    fun getHostActivity(): AppCompatActivity = activity

    fun getViewModel(): VM {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflateView(inflater, container)
    }

    /**
     * Clears all pending runnables posted to the [handler].
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        lifecycle.currentState.run {
            if (this == Lifecycle.State.STARTED && visiblePending) {
                visiblePending = false
                handler.postDelayed({
                    observeNetworkState(this@BaseFragment)
                }, 300)
            }
        }

    }


    /**
     * Runs the lifecycle hooks and creates the ViewModel unless this is the home screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visiblePending = true

        if(!isHomeScreen()){
            viewModel = createViewModel()
        }

        setupView(savedInstanceState)
        createObserver()
        initData()
        onViewReady()
    }

    /**
     * Observes the global network state for the lifecycle of the given fragment.
     *
     * @param fragment The fragment whose lifecycle owns the observation.
     */
    companion object {
        fun observeNetworkState(fragment: BaseFragment<*>) {
            NetworkStateManager.getInstance().networkState.observe(fragment, FunctionObserver { networkStatus ->
                if(fragment.visiblePending){
                    return@FunctionObserver
                }
            })
        }
    }
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter) && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }
}
