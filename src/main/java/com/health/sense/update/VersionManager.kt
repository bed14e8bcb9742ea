package com.health.sense.update

import app.common.SpStore
import com.health.sense.network.entity.resp.VersionInfo
import com.health.sense.network.entity.resp.VersionResp
import com.health.sense.update.ui.VersionUpdateActivity
import stack.ActivityStack

/** The latest version the server offers, shown by [VersionUpdateActivity], and the version the user put off. */
object VersionManager {

    private const val KEY_SKIPPED = "version_skipped"

    /** The server's latest answer (getNewVersion). */
    @JvmStatic
    var latest: VersionResp? = null

    interface VersionDialogClickCallBack {
        fun onUpdateBtnClick(isSuccess: Boolean)
        fun onCancelBtnClick()
    }

    @JvmStatic
    fun getVersion(): VersionResp? = latest

    /** The user put this version off: it is not offered again. */
    @JvmStatic
    fun saveVersion(info: VersionInfo) = SpStore.putLong(info.innerVersion.toLong(), KEY_SKIPPED, true)

    /** Closes the update screen, putting the version off. */
    @JvmStatic
    fun hideActivity(info: VersionInfo) {
        saveVersion(info)
        ActivityStack.remove(VersionUpdateActivity::class.java)
    }

    /** Closes the update screen and starts the update (the callback opens the store or the in-app update). */
    @JvmStatic
    fun updateVersion(info: VersionInfo, callback: VersionDialogClickCallBack) {
        ActivityStack.remove(VersionUpdateActivity::class.java)
        callback.onUpdateBtnClick(info.hasNewVersion())
    }
}
