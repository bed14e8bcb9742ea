package app.common

import com.health.sense.utils.Logger
import com.health.sense.utils.UpdateManagetUtil
import app.actions.StringDecoder

class UpdateStateListener(
    val updateUtil: UpdateManagetUtil,
    val updateManager: q3.b,
) : t3.a_2 {

    override fun a(state: s3.a_2) {
        Logger.debug("checkUpdate gp InstallStateUpdatedListener state -> $state")
        if (state.c() == 11 && !updateUtil.isThrottled) {
            // Status 11: unregister this listener, then notify the util's update manager.
            val l = updateUtil.inAppUpdateListener
            if (l != null) updateManager.d(l)
            Logger.debug(StringDecoder.decode("", ""))
            updateUtil.appUpdateManager?.b()
        }
    }
}
