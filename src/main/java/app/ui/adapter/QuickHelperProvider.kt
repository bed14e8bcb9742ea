/*
 * Gives a static factory, callable from Java, that builds a QuickAdapterHelper for the given
 * adapter.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

// 功能提供者
interface QuickHelperProvider {
    companion object {
        @JvmStatic
        fun create(adapter: BaseQuickAdapter<*, *>): QuickAdapterHelper {
            return QuickAdapterHelper(adapter)
        }
    }
}
