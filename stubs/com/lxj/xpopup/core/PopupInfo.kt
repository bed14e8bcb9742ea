// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup, an outside UI library that no registry serves):
// the popup's options; the app only creates the default one.
package com.lxj.xpopup.core

class PopupInfo {
    var isDismissOnBackPressed: Boolean = true
    var isDismissOnTouchOutside: Boolean = true
}
