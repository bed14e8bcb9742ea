// Stand-in for com.ui.basers.widget.BoldTextView (an outside UI library that no registry serves):
// a text view drawn in the bold typeface. The app uses it only as a TextView.
package com.ui.basers.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class BoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.create(typeface, Typeface.BOLD)
    }
}
