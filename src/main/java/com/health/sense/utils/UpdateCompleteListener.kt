/*
 * Handles completion of the Play update-info request and opens the store page when neither the
 * success nor the failure handler has reported back. UpdateManagetUtil registers it before those
 * handlers, which set the shared BooleanRef. After completion it waits 500 ms on the activity's
 * lifecycle scope and opens the store only if the flag is still false.
 */
package com.health.sense.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateCompleteListener(
    private val callbackFlag: Ref.BooleanRef,
    private val activity: UpdateManagetUtil
) : OnCompleteListener<AppUpdateInfo> {

    override fun onComplete(task: Task<AppUpdateInfo>) {
        val hasCallBack = callbackFlag
        val manager = activity

        Logger.debug("checkUpdate gp addOnCompleteListener hasCallBack=${hasCallBack.element}")

        // A destroyed activity gets no fallback, as its lifecycleScope is already cancelled.
        if (!manager.activity.isDestroyed) {
            manager.activity.lifecycleScope.launch {
                delay(500)

                // 成功回调未到达时才打开应用商店
                if (!hasCallBack.element) {
                    openAppStore(manager.activity)
                }
            }
        }
    }

    /**
     * 打开应用商店内页
     */
    private fun openAppStore(context: Context) {
        val packageName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        UpdateManagetUtil.openAppStore(context, packageName!!)
    }
}
