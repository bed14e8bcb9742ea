/*
 * Contract for an item view delegate: it supplies a layout id and an attach hook, and binds an
 * item to a ViewHolder, optionally with payloads.
 */
package app.adapter.delegate

import com.lxj.easyadapter.ViewHolder

interface ItemViewDelegate<T> {
    fun onAttached()
    fun getItemLayoutId(): Int
    fun convert(holder: ViewHolder, target: T, position: Int)
    fun convertWithPayloads(holder: ViewHolder, target: T, position: Int, payloads:List<Any>)
}
