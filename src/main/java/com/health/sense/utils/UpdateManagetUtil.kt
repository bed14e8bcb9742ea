/*
 * Runs Play Core in-app update checks for one activity and opens the app's store page as a
 * fallback. checkUpdateInApp builds an AppUpdateManager, requests update info and attaches three
 * handlers that share one BooleanRef: success and failure set it, and UpdateCompleteListener opens
 * the store if it is still unset after a delay. On success, an available update starts the update
 * flow, and a developer-triggered update already in progress is completed. openAppStore tries a
 * market link pinned to a store app, then a Play web link, with further web-link attempts on
 * exceptions.
 */
package com.health.sense.utils

import app.actions.e_2
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.model.UpdateAvailability
import com.health.sense.CTX
import app.common.UpdateStateListener
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions

class UpdateManagetUtil(val activity: AppCompatActivity) {

    /**
     * Replaced by each checkUpdateInApp call; the in-progress branch reads this field, not the
     * local copy.
     */
    var mAppUpdateManager: AppUpdateManager? = null
    var inAppUpdateListener: UpdateStateListener? = null
    /**
     * Only isThrottled updates this; the starting 0 makes the first call pass.
     */
    private var lastCheckTime: Long = 0L

    fun checkUpdateInApp(appUpdateType: Int, requestCode: Int) {
        // 以应用级 Context 创建并缓存更新组件单例
        mAppUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)

        val appUpdateManager = mAppUpdateManager ?: return


        // Shared with UpdateCompleteListener. The failure and success handlers set it only while
        // the activity is alive, and a false value after the delay makes the complete listener
        // open the store.
        val hasCallBack = Ref.BooleanRef()
        appUpdateManager.appUpdateInfo.run {
            addOnCompleteListener(UpdateCompleteListener(hasCallBack, this@UpdateManagetUtil))

            addOnFailureListener {
                if (!activity.isDestroyed) {
                    hasCallBack.element = true
                    Logger.debug("checkUpdate gp addOnFailureListener >> ${it.message}")
                }
            }

            addOnSuccessListener { appUpdateInfo ->
                if (!activity.isDestroyed) {

                    hasCallBack.element = true

                    Logger.debug("checkUpdate gp addOnSuccessListener >> updateAvailability:${appUpdateInfo.updateAvailability()}")

                    // updateAvailability可用 就可以启动更新流程
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        //app版本过旧
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            Logger.logInfo(e_2.c("", ""))
                            try {
                                // Launched via lifecycleScope on Main, so this is skipped if the
                                // activity is destroyed first; a SendIntentException is only
                                // printed.
                                appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    activity,
                                    AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(true).build(),
                                    requestCode,
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }
                        }
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        Logger.logInfo(e_2.c("", ""))
                        Logger.debug(e_2.c("", ""))
                        mAppUpdateManager?.completeUpdate()
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                        Logger.debug(e_2.c("", ""))
                    } else {
                        Logger.debug(e_2.c("", ""))
                    }

                }
            }
        }

        // Created once per instance but registered on every call, each time on the newly created
        // manager.
        if (inAppUpdateListener == null) {
            inAppUpdateListener = UpdateStateListener(this, appUpdateManager)
        }
        inAppUpdateListener?.let { appUpdateManager.registerListener(it) }
    }

    /**
     * 检查是否在短时间内多次调用
     */
    fun isThrottled(): Boolean {
        val currentTime = System.currentTimeMillis()
        val margin = 300L
        val delta = currentTime - lastCheckTime

        // Throttled means 1 to 299 ms since the last accepted call. With lastCheckTime 1000, a
        // call at 1120 returns true and leaves 1000 in place, while calls at 1300 or at 1000
        // itself return false and become the new reference.
        val isThrottled = delta in 1..<(margin)
        if (!isThrottled) {
            lastCheckTime = currentTime
        }

        return isThrottled
    }

    companion object {

        /**
         * 打开应用商店详情页
         */
        @JvmStatic
        fun openAppStore(context: Context, packageName: String) {
            // Package of the store app that the market intent is pinned to; its installation is
            // checked first.
            val targetPackageName = e_2.c("", "")
            try {
                // An empty package name opens nothing.
                if (TextUtils.isEmpty(packageName)) {
                    return
                }

                // The three market flags are fixed false, so the market link is always tried first
                // and the web link second.
                var marketFlag = false
                val apacheMarket = false
                val thirdMarket = false
                val thirdMarket2 = false
                if (!apacheMarket && !thirdMarket && !thirdMarket2) {
                    // Any lookup failure, such as the store app not being installed, yields an
                    // empty string, so the comparison fails and the web link is used.
                    val installedPackageName = let {
                        try {
                            CTX.getContext().packageManager
                                .getPackageInfo(targetPackageName, 0)
                                .packageName.lowercase(Locale.ENGLISH)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    }

                    marketFlag = targetPackageName == installedPackageName

                    if (marketFlag) {
                        // Market link for this package, pinned to the store app; NEW_TASK lets a
                        // non-Activity context start it.
                        val uri = ("market://details?id=" + packageName).toUri()
                        val intent = Intent(e_2.c("", ""), uri)
                        intent.setPackage(targetPackageName)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                        return
                    }
                }
                if (!thirdMarket && !thirdMarket2) {
                    // TextUtils.isEmpty(null) is true, so this always resolves to packageName.
                    @Suppress("KotlinConstantConditions")
                    val mPackageName = if (!TextUtils.isEmpty(null)) {
                        //查看是否为alias
                        null
                    } else {
                        packageName
                    }
                    val uri = "https://play.google.com/store/apps/details?id=$mPackageName".toUri()
                    val intent = Intent(e_2.c("", ""), uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    return
                }
            } catch (e: Exception) {
                // If any step above throws, the web link is retried aimed at an explicit
                // component, then once more without it; an exception from that last attempt
                // reaches the caller.
                try {
                    val uri = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    val intent = Intent(e_2.c("", ""), uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setClassName(e_2.c("", ""), e_2.c("", ""))
                    context.startActivity(intent)
                } catch (e1: Exception) {
                    val uri = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    val intent = Intent(e_2.c("", ""), uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }


        }
    }
}
