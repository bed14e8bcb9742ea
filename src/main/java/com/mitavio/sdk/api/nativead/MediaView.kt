/*
 * A plain RelativeLayout subclass with no extra logic, offering the code-only and XML-inflation
 * constructors.
 */
package com.mitavio.sdk.api.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class MediaView : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
