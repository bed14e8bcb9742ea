// Stand-in for com.lxj.xpopup.XPopup (XPopup, an outside UI library that no registry serves): its builder, of
// which the app uses the loading popup.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.impl.LoadingPopupView

class XPopup {
    class Builder(private val context: Context) {
        fun asLoading(title: CharSequence?, style: LoadingPopupView.Style): LoadingPopupView =
            LoadingPopupView(context, 0).setTitle(title).setStyle(style)
    }
}
