// Stand-in for com.ui.basers.widget.ThinTextView (an outside UI library that no registry serves):
// a text view drawn in the thin sans-serif typeface. The app uses it only as a TextView.
package com.ui.basers.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class ThinTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.create("sans-serif-thin", Typeface.NORMAL)
    }
}
