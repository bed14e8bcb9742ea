/*
 * Formats axis values the same way as DayAxisFormatter: the float is truncated to a Long and
 * passed to DateFormatter.format.
 */
package app.ui.listeners

import app.notify.DateFormatter
import s2.ValueFormatter
import app.common.DateUtils

class TimeAxisFormatter :  ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return DateFormatter.format("", "", DateUtils,value.toLong())
    }
}
