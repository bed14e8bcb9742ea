// Stand-in for com.lxj.xpopup.impl.LoadingPopupView (XPopup, an outside UI library that no registry serves):
// a loading dialog that shows the given layout with an optional title.
package com.lxj.xpopup.impl

import android.app.Dialog
import android.content.Context
import com.lxj.xpopup.core.PopupInfo

class LoadingPopupView(context: Context, layoutId: Int) {

    enum class Style { Spinner, ProgressBar }

    var popupInfo: PopupInfo? = null
    var title: CharSequence? = null
        private set
    var style: Style = Style.Spinner
        private set

    private val dialog = Dialog(context).apply {
        // A layout id of 0 leaves the dialog with no content here, where XPopup falls back to its
        // own loading layout.
        if (layoutId != 0) setContentView(layoutId)
    }

    fun setTitle(title: CharSequence?): LoadingPopupView = also {
        this.title = title
        dialog.setTitle(title)
    }

    fun setStyle(style: Style): LoadingPopupView = also { this.style = style }

    fun show(): LoadingPopupView = also {
        popupInfo?.let {
            dialog.setCancelable(it.isDismissOnBackPressed)
            dialog.setCanceledOnTouchOutside(it.isDismissOnTouchOutside)
        }
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    val isShow: Boolean get() = dialog.isShowing

    val popupStatus: com.lxj.xpopup.enums.PopupStatus
        get() = if (dialog.isShowing) com.lxj.xpopup.enums.PopupStatus.Show else com.lxj.xpopup.enums.PopupStatus.Dismiss
}
