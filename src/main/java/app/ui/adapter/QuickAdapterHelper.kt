/*
 * Declares a helper that takes an adapter but keeps no state.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

class QuickAdapterHelper(adapter: BaseQuickAdapter<*, *>)
