package com.health.sense.ui.widget

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.actions.StringDecoder
import com.healthapplines.healthsense.bloodpressure.R

// Cuts the text down to its first four lines and ends it with a coloured suffix
class ExpandableTextTrimmer(private val textView: View, private val owner: MeasureResultAnalysisView) : Runnable {

    override fun run() {
        // At four lines or fewer the view keeps its own text and maxLines.
        if (owner.binding.tvExplain.layout.lineCount > 4) {
            val startLine = 0
            val endLine = 3
            val lineStart = owner.binding.tvExplain.layout.getLineStart(startLine)
            val endOfLastLine = owner.binding.tvExplain.layout.getLineEnd(endLine.coerceAtMost(owner.binding.tvExplain.layout.lineCount - 1))
            val originalText = owner.binding.tvExplain.layout.text.subSequence(lineStart, endOfLastLine).toString()
            val connector = "" + StringDecoder.c("", "")
            val more = owner.resources.getString(R.string.sense_12)
            // Drops as many trailing characters as the connector and the suffix add, so the
            // rebuilt string is as long as the four lines. For example, 200 characters with 6
            // characters of connector plus suffix keep 194.
            val trimmedText = originalText.substring(0, originalText.length - connector.length - more.length)
            val spannableStringBuilder = SpannableStringBuilder("$trimmedText$connector$more")
            val moreStart = trimmedText.length + connector.length
            val moreEnd = moreStart + more.length
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(owner.context, R.color.c5))
            // The span covers only the suffix, from moreStart to moreEnd, and its exclusive bounds
            // keep text inserted at either edge uncoloured.
            spannableStringBuilder.setSpan(colorSpan, moreStart, moreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            owner.binding.tvExplain.text = spannableStringBuilder
            owner.binding.tvExplain.maxLines = 100
        }
    }
}
