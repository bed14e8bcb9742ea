// Stand-in for the OM mediation SDK's device info cache (mediation.adapter.DeviceInfo): the cached app version and
// screen size, the device id (Android id), the network type and the request-signing hash (MD5 hex here; the SDK's
// own algorithm is not in the tree).
package mediation.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import java.security.MessageDigest

object DeviceInfo {
    @JvmField var versionCode: Int = 0
    @JvmField var versionName: String? = null
    @JvmField var screenWidth: Int = 0
    @JvmField var screenHeight: Int = 0

    @JvmStatic
    fun getDeviceId(context: Context?): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    /** 0 none, 1 wifi, 2 mobile */
    @JvmStatic
    fun getNetworkInfo(context: Context?): Int {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
        val info = manager.activeNetworkInfo ?: return 0
        return if (info.type == ConnectivityManager.TYPE_WIFI) 1 else 2
    }

    @JvmStatic
    fun hash(text: String): String? = try {
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
