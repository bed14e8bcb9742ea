/*
 * Gson response for the version check; hasNewVersion yields false when the version object is
 * absent.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

data class VersionResp(
    @c("need_update") val update: Int,
    @c("version") val info: VersionInfo?
) {
    fun hasNewVersion(): Boolean {
        return info?.hasNewVersion() ?: false
    }
}
