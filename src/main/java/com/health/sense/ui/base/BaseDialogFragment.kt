/*
 * Base centered dialog, built in the same order as BaseBottomDialogFragment: CommonDialogStyle in
 * onCreate, window setup and createContentView in onCreateView, then setupViews. Unlike the bottom
 * sheet, it dims the background to 0.7 and always dismisses while allowing state loss. The show
 * overrides print an exception from the normal path and fall back to a commit that allows state
 * loss.
 */
package com.health.sense.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.healthapplines.healthsense.bloodpressure.R
import statusbar.ImmersiveHelper

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * 设置布局
     */
    protected abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View

    /**
     * 设置布局后 做些ui交互操作
     */
    protected abstract fun setupViews(savedViewInstanceState: Bundle?)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.let {
            ImmersiveHelper.setup(it, false)
        }
        return createContentView(inflater, container)
    }

    final override fun onViewCreated(view: View, savedViewInstanceState: Bundle?) {
        super.onViewCreated(view, savedViewInstanceState)
        // Throws if the dialog or its window is absent, for example when the fragment is not shown
        // as a dialog.
        dialog!!.window!!.setDimAmount(0.7f)
        setupViews(savedViewInstanceState)
    }

    override fun dismiss() {
        // Every dismiss goes through the state-loss-tolerant path, so it works after the host has
        // saved its state.
        super.dismissAllowingStateLoss()
    }

    fun showSafely(manager: FragmentManager?) {
        if (manager == null || manager.isDestroyed) return
        // Runs queued transactions first so isAdded reflects a show still pending, which prevents
        // adding the dialog twice.
        manager.executePendingTransactions()
        if (!this.isAdded) {
            show(manager, this::class.simpleName)
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback: adds the fragment in a new transaction that allows state loss; a second
            // failure is only printed.
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Commits the caller's transaction directly and returns its id, or 0 if that also
                // throws.
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

}
