/*
 * Keeps item view delegates for items of type T in a SparseArray keyed by integer.
 */
package app.adapter.delegate

import android.util.SparseArray

class DelegateManager<T> {
    val delegates = SparseArray<ItemViewDelegate<T>>()
}
