/*
 * Gives a static factory, callable from Java, that wraps an adapter in a new LoadMoreHolder.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

// 加载更多功能提供者
interface LoadMoreProvider {
    companion object {
        @JvmStatic
        fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHolder {
            return LoadMoreHolder(adapter)
        }
    }
}
