/*
 * Wraps either a NativeType or a bar as a multi-type list item; itemType is the NativeType
 * ordinal, or 100 when nativeType is null.
 */
package app.ratechart

import com.chad.library.adapter.base.entity.MultiItemEntity

import poly.ad.core.NativeType

data class MultiItem(
    val nativeType: NativeType? = null,
    val barData: BarData? = null,
    val position: Int = 0,
) : MultiItemEntity {
    override val itemType: Int
        get() = nativeType?.ordinal ?: 100
}
