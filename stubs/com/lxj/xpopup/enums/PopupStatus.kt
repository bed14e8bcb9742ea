// Stand-in for com.lxj.xpopup.enums.PopupStatus (XPopup, not served): a popup's state.
package com.lxj.xpopup.enums

enum class PopupStatus { Show, Showing, Dismiss, Dismissing }
