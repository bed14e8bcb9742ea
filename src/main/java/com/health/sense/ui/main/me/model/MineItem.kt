/*
 * Plain holder for one list row: a name Int, a resource id, a red-mark flag and a hint string.
 */
package com.health.sense.ui.main.me.model

class MineItem(var name: Int, var resId: Int, var isShowRed: Boolean = false, var hint: String = "")
