/*
 * Builds an ItemTouchHelper for drag and swipe on a BaseQuickAdapter list by passing itself to the
 * library callback, and reports a holder's adapter position.
 */
package app.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback

// 拖拽排序辅助类
class DragSwipeHelper(val adapter: BaseQuickAdapter<*, *>) {
    var touchHelper: ItemTouchHelper

    init {
        val callback = DragAndSwipeCallback(this)
        touchHelper = ItemTouchHelper(callback)
    }

    fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        return viewHolder.adapterPosition
    }
}
