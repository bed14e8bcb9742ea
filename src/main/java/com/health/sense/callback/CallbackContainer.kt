/*
 * Reports which rows of a RecyclerView that uses a LinearLayoutManager are really on screen.
 * checkVisibleItems scans the visible range, and the caller must add the listener from
 * createScrollListener, which reruns that scan each time scrolling stops.
 */
package com.health.sense.callback

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Tells [callback] which positions of [recyclerView] are on screen: when asked and after each scroll. */
class CallbackContainer(private val recyclerView: RecyclerView, private val callback: IntListCallback) {

    /** The positions on screen; callers override it under either name. */
    abstract class IntListCallback {
        open fun onIndicesSelected(indices: ArrayList<Int>) {}
        open fun onItemsVisible(visibles: ArrayList<Int>) = onIndicesSelected(visibles)
    }

    fun checkVisibleItems() {
        // Any other layout manager makes the call return without telling the callback.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // A position of -1 means no rows are laid out, so nothing is reported.
        if (first < 0 || last < first) return
        val rect = Rect()
        val visible = ArrayList<Int>()
        for (position in first..last) {
            val view = layoutManager.findViewByPosition(position) ?: continue
            // getLocalVisibleRect is false for a fully clipped row, so partly shown rows count and
            // hidden ones don't.
            if (view.getLocalVisibleRect(rect)) visible.add(position)
        }
        callback.onItemsVisible(visible)
    }

    fun createScrollListener(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) checkVisibleItems()
        }
    }
}
