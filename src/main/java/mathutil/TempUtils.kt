package mathutil

/** Rounds temperatures for display. */
object TempUtils {

    fun roundFloat(value: Float): Int = Math.round(value)

    fun roundDouble(value: Double): Int = Math.round(value).toInt()
}
