/*
 * Shows a source string and makes it tappable. setup hides the root when the string is empty. A
 * tap builds an Intent whose action comes from StringDecoder and whose data is the source parsed
 * as a URI, then starts it from the view's context.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import app.actions.StringDecoder
import com.health.sense.databinding.LayoutSourceInfoBinding
import extensions.clickWithScaleAnim

class SourceInfoView : ConstraintLayout {

    val binding = LayoutSourceInfoBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    fun setup(source: String) {
        // For a non-null String this checks only emptiness, and an empty source still gets the
        // click handler while hidden.
        binding.root.isVisible = !source.isNullOrEmpty()
        binding.sourceText.text = source
        binding.sourceText.clickWithScaleAnim {
            val intent = Intent("" + StringDecoder.c("", ""))
            intent.data = source.toUri()
            // startActivity throws ActivityNotFoundException if no activity resolves the intent.
            context.startActivity(intent)
        }
    }
}
