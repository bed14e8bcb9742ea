package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounding and unit conversion. Unit systems: 0 metric (cm, kg), 1 imperial (inch, lb).
 */
object NumberUtils {

    private const val CM_PER_INCH = 2.54f
    private const val LB_PER_KG = 2.2046226f

    /** [value] rounded half-up to [scale] decimals. */
    fun round(value: Float, scale: Int): Float =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()

    /** A length from unit system [from] to unit system [to]. */
    fun convertLength(value: Float, from: Int, to: Int): Float = when {
        from == to -> value
        to == 1 -> value / CM_PER_INCH
        else -> value * CM_PER_INCH
    }

    /** A weight from unit system [from] to unit system [to]. */
    fun convertWeight(value: Float, from: Int, to: Int): Float = when {
        from == to -> value
        to == 1 -> value * LB_PER_KG
        else -> value / LB_PER_KG
    }
}
