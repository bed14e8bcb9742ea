// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, no registry serves it): the answer to a
// permission request.
package com.hjq.permissions

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
