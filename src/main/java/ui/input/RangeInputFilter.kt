/*
 * Input filter that accepts an edit only when the text it would produce parses as a float inside
 * the range between 1 and limit. Returning null keeps the typed text, and returning "" drops it.
 */
package ui.input

import android.text.InputFilter
import android.text.Spanned
import app.actions.StringDecoder

class RangeInputFilter(
    val limit: Float
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val num = try {
            if (source == StringDecoder.decode("", "") && dest.toString().isEmpty()) {
                return StringDecoder.decode("", "")
            }
            // The resulting text is rebuilt as dest before dstart, then source, then dest after
            // dend; for dest "12", dstart = dend = 1 and source "5", it is "152".
            val sourceInput = dest.subSequence(0, dstart)
            val sourceInput2 = dest.subSequence(dend, dest.length)
            val input = StringBuilder()
                .append(sourceInput)
                .append(source)
                .append(sourceInput2)
                .toString()

            input.toFloat()
        } catch (e: Exception) {
            // Unparsable results drop the inserted text. A pure deletion has an empty source
            // already, so it still goes ahead even when the field ends up empty.
            return ""
        }

        // 输入值需落在 1 与 limit 之间；limit 为 -1 时不限制
        val result = if (limit > 1.0f) {
            1.0f <= num && num <= limit
        } else {
            limit <= num && num <= 1.0f
        }

        // With limit -1, any parsable number is accepted whatever the range check gave.
        return if (result || limit == -1.0f) {
            null
        } else {
            ""
        }
    }
}
