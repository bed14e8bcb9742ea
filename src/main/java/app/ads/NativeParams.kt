/*
 * Pairs a container view with a NativeType as native ad size parameters.
 */
package app.ads

import android.view.ViewGroup

import poly.ad.core.NativeType

data class NativeParams(
    val view: ViewGroup,
    val type: NativeType
) : AdSize
