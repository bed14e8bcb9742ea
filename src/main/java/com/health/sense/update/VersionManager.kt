package com.health.sense.update

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.SpStore
import app.network.service.ApiClient
import app.update.VersionUpdateListener
import com.health.sense.network.entity.resp.VersionInfo
import com.health.sense.network.entity.resp.VersionResp
import com.health.sense.update.ui.VersionUpdateActivity
import kotlinx.coroutines.launch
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

    /**
     * At start (the main screen shows; the app has its token): asks the server for its latest version and keeps it;
     * opens the update screen over [activity] when that version is newer than the app's and was not put off.
     */
    @JvmStatic
    fun checkLatest(activity: AppCompatActivity) = activity.lifecycleScope.launch {
        val resp = ApiClient.post { it.fetchLatestVersion() }.first?.data ?: return@launch
        latest = resp
        val info = resp.info ?: return@launch
        if (!resp.hasNewVersion() || SpStore.getLong(KEY_SKIPPED, true) >= info.innerVersion) return@launch
        VersionUpdateActivity.listener = VersionUpdateListener(resp, activity)
        activity.startActivity(Intent(activity, VersionUpdateActivity::class.java))
    }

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
