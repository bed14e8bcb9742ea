package com.health.sense.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Tells [callback] which item positions of [recyclerView] are on screen, when it scrolls or when asked. */
class CallbackContainer(private val recyclerView: RecyclerView, private val callback: IntListCallback) {

    abstract class IntListCallback {
        abstract fun onItemsVisible(visibles: ArrayList<Int>)
    }

    fun checkVisibleItems() {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last < first) return
        callback.onItemsVisible(ArrayList((first..last).toList()))
    }

    fun createScrollListener(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            checkVisibleItems()
        }
    }
}
