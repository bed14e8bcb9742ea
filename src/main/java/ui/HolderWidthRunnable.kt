/*
 * Runnable that sets the width of the holder's cv_root view from a shared IntRef, read only when
 * run, so the value may be filled in after construction.
 */
package ui

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R
import kotlin.jvm.internal.Ref

class HolderWidthRunnable(val view: View, val holder: BaseViewHolder, val width: Ref.IntRef): Runnable {
    override fun run() {
        holder.getView<View>(R.id.cv_root).let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = width.element
            // Reassigning layoutParams requests a new layout; only mutating the object would not.
            it.layoutParams = layoutParams
        }
    }
}
