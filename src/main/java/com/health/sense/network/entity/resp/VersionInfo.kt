/*
 * Gson-mapped app update notice: hasNewVersion compares the installed version code, loaded on
 * demand through AppVersion, against innerVersion, and the force helpers classify forceUpdate
 * against the companion's FORCE_TYPE codes.
 */
package com.health.sense.network.entity.resp

import android.app.Application
import appinfo.AppVersion
import com.health.sense.CTX
import com.google.gson.annotations.SerializedName as c

data class VersionInfo(
    @c("notice_type") val noticeType: Int,
    @c("force_update") val forceUpdate: Int,
    @c("update_method") val updateMethod: Int,
    @c("download_url") val downloadUrl: String?,
    @c("jump_url") val jumpUrl: String?,
    @c("title") val title: String?,
    @c("content") val content: String?,
    @c("client_version") val version: String?,
    @c("inner_version") val innerVersion: Int,
    @c("new_package_name") val newPackageName: String?,
    @c("splash_class_name") val splashClassName: String?,
) {
    fun hasNewVersion(): Boolean {
        val application: Application = CTX.app
        // The installed version code is loaded lazily on first use
        if (AppVersion.versionCode == 0) {
            AppVersion.load(application)
        }
        // Only a strictly newer build counts: with innerVersion 12, an installed code of 12 gives
        // false and 11 gives true.
        return AppVersion.versionCode < innerVersion
    }

    fun isHalfForce() = forceUpdate == FORCE_TYPE_HALF
    /**
     * For forceUpdate codes 0 to 2 this is the opposite of isFullForce; other codes make both
     * false.
     */
    fun isHalfForceOrNotForce() = forceUpdate == FORCE_TYPE_NONE || forceUpdate == FORCE_TYPE_HALF
    fun isNotForce() = forceUpdate == FORCE_TYPE_NONE
    fun isFullForce() = forceUpdate == FORCE_TYPE_FULL
    /**
     * Full and half both count as forced; a code outside 0 to 2 matches none of these helpers.
     */
    fun isForce() = forceUpdate == FORCE_TYPE_FULL || forceUpdate == FORCE_TYPE_HALF

    companion object {
        const val FORCE_TYPE_NONE = 0
        const val FORCE_TYPE_FULL = 1
        const val FORCE_TYPE_HALF = 2

        const val UPDATE_TYPE_GP = 1
        const val UPDATE_TYPE_APP = 2
    }
}
