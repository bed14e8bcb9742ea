package permission

import com.hjq.permissions.OnPermissionCallback

/** Runs [onResult] once the permission request is answered, granted or not. */
class PermissionCallback(private val onResult: () -> Unit) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        onResult()
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        onResult()
    }
}
