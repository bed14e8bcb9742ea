/*
 * Acts on the user's confirm or cancel choice in VersionUpdateActivity's update prompt for one
 * VersionResp. On confirm, resp.info?.updateMethod picks the route: 1 opens the app store for this
 * app's own package, 2 starts an in-app update check, and any other value or a missing info does
 * nothing. Both routes cast the stored context to AppCompatActivity, so they need one. Cancel does
 * nothing.
 */
package app.update

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.health.sense.network.entity.resp.VersionResp
import com.health.sense.update.ui.VersionUpdateActivity
import com.health.sense.utils.UpdateManagetUtil

class VersionUpdateListener(private val resp: VersionResp, activity: Activity) :
    VersionUpdateActivity.UpdateListener {
    private val context: Context = activity

    override fun onConfirm() {
        when (resp.info?.updateMethod) {
            1 -> {
                val activity = context as AppCompatActivity
                val pkgName = try {
                    // This looks up the package info for the app's own package name and reads the
                    // name back from it. It is null only if the lookup throws
                    // NameNotFoundException.
                    activity.packageManager.getPackageInfo(activity.packageName, 0).packageName
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                UpdateManagetUtil.openAppStore(
                    context,
                    pkgName!!
                )
            }

            2 -> {
                // Because of the safe call, the result is a nullable Boolean, so the comparison
                // with true is needed. Only true selects the first call.
                if (resp.info?.isFullForce()==true) {
                    UpdateManagetUtil(context as AppCompatActivity).checkUpdateInApp(
                        1,
                        1000087
                    )
                } else {
                    UpdateManagetUtil(context as AppCompatActivity).checkUpdateInApp(
                        0,
                        1000086
                    )
                }
            }
        }
    }

    override fun onCancel() {
    }
}
