/*
 * Gives a static factory, callable from Java, that wraps an adapter in a new DragSwipeHelper.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

// 拖拽排序功能提供者
interface DragSwipeProvider {
    companion object {
        @JvmStatic
        fun create(adapter: BaseQuickAdapter<*, *>): DragSwipeHelper {
            return DragSwipeHelper(adapter)
        }
    }
}
