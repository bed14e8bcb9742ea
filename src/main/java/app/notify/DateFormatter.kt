package app.notify

import app.actions.StringDecoder
import app.common.DateUtils

/**
 * Formats a timestamp with a hidden date pattern through [DateUtils].
 */
object DateFormatter {

    fun format(pattern: String, key: String, dateUtils: DateUtils, time: Long): String =
        dateUtils.formatEpoch(time, StringDecoder.decode(pattern, key))
}
