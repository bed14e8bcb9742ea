// Stand-in for com.hjq.permissions.XXPermissions (XXPermissions, no registry serves it): checks runtime
// permissions; a request answers at once with the permissions' current state (no system dialog here).
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(vararg permission: String): XXPermissions = permission(permission.toList())

    fun permission(permission: List<String>): XXPermissions {
        permissions.addAll(permission)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val (granted, denied) = permissions.partition { isGranted(context, it) }
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        // doNotAskAgain is always false here, where XXPermissions reports whether the user chose
        // not to be asked again.
        if (denied.isNotEmpty()) callback.onDenied(denied.toMutableList(), false)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean = isGranted(context, permissions.toList())

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Opens the app's settings page, where the user can grant [permissions]. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>) {
            // The permissions are ignored here: this always opens the app details page, where
            // XXPermissions picks a page to suit special permissions.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
