/*
 * Keeps load-more state for one adapter: status starts at Complete, the config is the shared
 * default view, and loading stays enabled.
 */
package app.ui.adapter

import app.ui.loadmore.LoadMoreView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

// 加载更多辅助类
class LoadMoreHolder(val adapter: BaseQuickAdapter<*, *>) {


    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete

    val loadMoreConfig: LoadMoreView = LoadMoreDefaults.defaultConfig

    val enableLoadMore: Boolean = true
}
