/*
 * Logs each Play update install state and, on status 11 when the util is not throttled, detaches
 * the util's stored listener and completes the update.
 */
package app.common

import com.health.sense.utils.Logger
import com.health.sense.utils.UpdateManagetUtil
import app.actions.StringDecoder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class UpdateStateListener(
    val updateUtil: UpdateManagetUtil,
    val updateManager: AppUpdateManager,
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        Logger.debug("checkUpdate gp InstallStateUpdatedListener state -> $state")
        if (state.installStatus() == 11 && !updateUtil.isThrottled()) {
            // Status 11: unregister this listener, then notify the util's update manager.
            val l = updateUtil.inAppUpdateListener
            // Skipped when the util holds no listener; unregistering uses the constructor's
            // manager, while completion uses the util's own nullable mAppUpdateManager.
            if (l != null) updateManager.unregisterListener(l)
            Logger.debug(StringDecoder.decode("", ""))
            updateUtil.mAppUpdateManager?.completeUpdate()
        }
    }
}
