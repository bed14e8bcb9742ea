package appinfo

import android.app.Application
import com.blankj.utilcode.util.AppUtils

/** The installed version code, loaded on first use (smallest version: the members VersionInfo uses). */
object AppVersion {

    @JvmStatic
    var versionCode: Int = 0

    @JvmStatic
    fun load(application: Application) {
        versionCode = AppUtils.getAppVersionCode(application.packageName)
    }
}
