/*
 * Base bottom sheet that fixes style, window setup and creation order, leaving subclasses only
 * createContentView and setupViews. onCreate applies CommonBottomDialogStyle, onCreateView sets up
 * the dialog window and builds the view through createContentView, and onViewCreated hands off to
 * setupViews. The show overrides catch an exception from the normal path, print it, and retry with
 * a state-loss-tolerant commit, whose own exception is also printed rather than thrown.
 */
package com.health.sense.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.healthapplines.healthsense.bloodpressure.R
import statusbar.ImmersiveHelper

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * 设置布局
     */
    protected abstract fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View

    /**
     * 设置布局后 做些ui交互操作
     */
    protected abstract fun setupViews(savedInstanceState: Bundle?)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipped when no dialog exists.
        dialog?.window?.let {
            ImmersiveHelper.setup(it, false)
        }

        return createContentView(inflater, container)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun dismiss() {
        // A no-op when the fragment has no manager; otherwise dismisses even after state is saved.
        if (null != fragmentManager) {
            super.dismissAllowingStateLoss()
        }
    }

    fun showSafely(manager: FragmentManager?) {
        if (manager == null || manager.isDestroyed) return
        // Flushes pending transactions so an earlier show that is still queued counts in isAdded,
        // which keeps a second call from adding the sheet twice; the tag is the class's simple
        // name.
        manager.executePendingTransactions()
        if (!this.isAdded) {
            show(manager, this::class.simpleName)
        }
    }

    fun dismissIfActive() {
        // Returns without acting when there is no host activity, when it is finishing or
        // destroyed, or when this fragment is not added, is detached, or is being removed.
        if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing || !this.isAdded || this.isDetached || this.isRemoving) return
        super.dismissAllowingStateLoss()
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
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
                // Falls back to committing the transaction directly and returns its id, or 0 if
                // that also throws.
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

}
