package app.utils

import numbers.NumberUtils

/** This value rounded half-up to [scale] decimals. */
fun Float.round(scale: Int): Float = NumberUtils.round(this, scale)
